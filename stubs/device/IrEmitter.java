// Stand-in for the device's consumer-IR service, which Robolectric lacks: an emitter that keeps
// the last carrier and pattern it was sent. The launcher and the tests register it with
// ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ...).
package device;

import android.hardware.IConsumerIrService;
import android.os.IBinder;

public final class IrEmitter implements IConsumerIrService {
    public int carrierFrequency;
    public int[] pattern;

    @Override
    public boolean hasIrEmitter() {
        // Always true in this stub; a real service answers for its hardware.
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        this.carrierFrequency = carrierFrequency;
        this.pattern = pattern;
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[] {30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
