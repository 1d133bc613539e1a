package app.remote.ir

import android.content.Context
import android.hardware.ConsumerIrManager
import android.view.View
import android.widget.Toast

import com.weldazo.tcltvremotecontrol.RemoteCloseUp
import com.weldazo.tcltvremotecontrol.RemoteCloseUp2
import com.weldazo.tcltvremotecontrol.RemoteCloseUp3
import com.weldazo.tcltvremotecontrol.RemoteCloseUp4
import com.weldazo.tcltvremotecontrol.RemoteCloseUp5

import ui.RemoteScreen

/**
 * IrSendClickListener
 * Click listener that sends an IR code from one of the close-up remote code tables.
 */
class IrSendClickListener(
        val codeFieldName: String,
        val remote: RemoteScreen,
        val caseIndex: Int
    ) : View.OnClickListener {



        /** onClick
         * Sends the IR code named by [codeFieldName] from the code table picked by [caseIndex].
         */
        override fun onClick(v: View) {

            // The index picks both the screen type that remote is cast to and the code table whose
            // field is read, so each index must match the screen that built this listener.
            when (caseIndex) {
            // one case per collection of buttons
                0 -> {

                    // Throws ClassCastException if remote is not a RemoteCloseUp; the same holds
                    // for the cast in every other branch.
                    val context: Context = remote as RemoteCloseUp

                // get the code string by field name, split it into hex words,
                // drop the header words and send the rest as the pattern
                val codeString = IrCodesCloseUp1::class.java.getField(codeFieldName).get(null) as String
                // This runs before the code is parsed, so it still happens when the parse or the
                // send below fails.
                IrCodesCloseUp2.onKeyPress(context)

                // Only trailing empty words are dropped; a double space inside the string yields
                // an empty word that makes toInt(16) throw NumberFormatException.
                val data = codeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // The code string needs at least four words, or one of the four removeAt(0) calls
                // throws IndexOutOfBoundsException.
                val  sectionPatternList     = ArrayList(listOf(*data))

                // drop the first word, the second word is the carrier frequency
                sectionPatternList.removeAt(0)
                // After the first word is removed, the frequency word sits at index 0, so the
                // order of these removals matters.
                val frequencyHex = sectionPatternList.removeAt(0)
                // The value is the carrier's period in units of prontoUnit microseconds, not a
                // frequency; for example "006D" gives 109.
                val frequencyBase16 = frequencyHex.toInt(16)  // Convert the hex string to an integer
                // drop the two words after the frequency
                sectionPatternList.removeAt(0)
                sectionPatternList.removeAt(0)

                // Multiplying by this factor turns the frequency word into a period in
                // microseconds.
                val prontoUnit = 0.241246

                // Worked through: 109 * 0.241246 = 26.2958 µs, and 1000000 / 26.2958 truncates to
                // 38029 Hz. A frequency word of 0 gives Infinity, which toInt() turns into
                // Int.MAX_VALUE.
                val carrierFrequency = (1000000 / (frequencyBase16 * prontoUnit)).toInt()

                // caclulate period in microseconds representing time for one full pulse period
                val period = (1000000/ carrierFrequency)


                // Holds one duration per remaining word, alternating on and off times starting
                // with on, which is the order ConsumerIrManager.transmit expects.
                val intArray = IntArray(sectionPatternList.size)

                // full array multiplied times period for full timing array
                for (i in sectionPatternList.indices){
                    // Each word counts carrier cycles, so 0x0016 (22) at period 26 gives 572 µs.
                    // Very large words can overflow Int.
                    intArray[i] = sectionPatternList[i].toInt(16)*period
                }

            // Check if the device supports IR emission
                    val irManager =
                        (context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
                    // The safe cast and null-safe call send devices with no IR service to the
                    // Toast instead of throwing.
                    if (irManager?.hasIrEmitter() == true) {
                        // The pattern is built even when there is no emitter; a bad code string
                        // fails here first regardless of hardware.
                        irManager.transmit(carrierFrequency, intArray)
                    } else {
                        // The same message covers a missing service and a service without an
                        // emitter.
                        Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG)
                            .show()
                    }
                }


                1 -> {

                    // Same steps as branch 0, using the RemoteCloseUp2 screen and the
                    // IrCodesCloseUp2 table.
                    val context: Context = remote as RemoteCloseUp2

                    // get the code string by field name, split it into hex words,
                    // drop the header words and send the rest as the pattern
                    val codeString = IrCodesCloseUp2::class.java.getField(codeFieldName).get(null) as String
                    // Runs before parsing, as in branch 0.
                    IrCodesCloseUp2.onKeyPress(context)

                    val data = codeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val  sectionPatternList     = ArrayList(listOf(*data))

                    // drop the first word, the second word is the carrier frequency
                    sectionPatternList.removeAt(0)
                    // Frequency word; the same conversion as branch 0 applies.
                    val frequencyHex = sectionPatternList.removeAt(0)
                    val frequencyBase16 = frequencyHex.toInt(16)  // Convert the hex string to an integer
                    // drop the two words after the frequency
                    sectionPatternList.removeAt(0)
                    sectionPatternList.removeAt(0)

                    val prontoUnit = 0.241246

                    // Same conversion as branch 0: frequency word 109 gives 38029 Hz.
                    val carrierFrequency = (1000000 / (frequencyBase16 * prontoUnit)).toInt()

                    // caclulate period in microseconds representing time for one full pulse period
                    val period = (1000000/ carrierFrequency)


                    val intArray = IntArray(sectionPatternList.size)

                    // full array multiplied times period for full timing array
                    for (i in sectionPatternList.indices){
                        // Each word counts carrier cycles, as in branch 0.
                        intArray[i] = sectionPatternList[i].toInt(16)*period
                    }

            // Check if the device supports IR emission
                    val irManager =
                        (context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
                    if (irManager?.hasIrEmitter() == true) {
                        irManager.transmit(carrierFrequency, intArray)
                    } else {
                        Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                2 -> {
                    // Same steps as branch 0, using the RemoteCloseUp3 screen and the
                    // IrCodesCloseUp3 table.
                    val context: Context = remote as RemoteCloseUp3

                    // get the code string by field name, split it into hex words,
                    // drop the header words and send the rest as the pattern
                    val codeString = IrCodesCloseUp3::class.java.getField(codeFieldName).get(null) as String
                    IrCodesCloseUp2.onKeyPress(context)

                    val data = codeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val  sectionPatternList     = ArrayList(listOf(*data))

                    // drop the first word, the second word is the carrier frequency
                    sectionPatternList.removeAt(0)
                    val frequencyHex = sectionPatternList.removeAt(0)
                    val frequencyBase16 = frequencyHex.toInt(16)  // Convert the hex string to an integer
                    // drop the two words after the frequency
                    sectionPatternList.removeAt(0)
                    sectionPatternList.removeAt(0)

                    val prontoUnit = 0.241246

                    // Same conversion as branch 0.
                    val carrierFrequency = (1000000 / (frequencyBase16 * prontoUnit)).toInt()

                    // caclulate period in microseconds representing time for one full pulse period
                    val period = (1000000/ carrierFrequency)


                    val intArray = IntArray(sectionPatternList.size)

                    // full array multiplied times period for full timing array
                    for (i in sectionPatternList.indices){
                        intArray[i] = sectionPatternList[i].toInt(16)*period
                    }

            // Check if the device supports IR emission
                    val irManager =
                        (context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
                    if (irManager?.hasIrEmitter() == true) {
                        irManager.transmit(carrierFrequency, intArray)
                    } else {
                        Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                3 -> {
                    // Same steps as branch 0, using the RemoteCloseUp4 screen and the
                    // IrCodesCloseUp4 table.
                    val context: Context = remote as RemoteCloseUp4

                    // get the code string by field name, split it into hex words,
                    // drop the header words and send the rest as the pattern
                    val codeString = IrCodesCloseUp4::class.java.getField(codeFieldName).get(null) as String
                    IrCodesCloseUp2.onKeyPress(context)

                    val data = codeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val  sectionPatternList     = ArrayList(listOf(*data))

                    // drop the first word, the second word is the carrier frequency
                    sectionPatternList.removeAt(0)
                    val frequencyHex = sectionPatternList.removeAt(0)
                    val frequencyBase16 = frequencyHex.toInt(16)  // Convert the hex string to an integer
                    // drop the two words after the frequency
                    sectionPatternList.removeAt(0)
                    sectionPatternList.removeAt(0)

                    val prontoUnit = 0.241246

                    // Same conversion as branch 0.
                    val carrierFrequency = (1000000 / (frequencyBase16 * prontoUnit)).toInt()

                    // caclulate period in microseconds representing time for one full pulse period
                    val period = (1000000/ carrierFrequency)


                    val intArray = IntArray(sectionPatternList.size)

                    // full array multiplied times period for full timing array
                    for (i in sectionPatternList.indices){
                        intArray[i] = sectionPatternList[i].toInt(16)*period
                    }

            // Check if the device supports IR emission
                    val irManager =
                        (context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
                    if (irManager?.hasIrEmitter() == true) {
                        irManager.transmit(carrierFrequency, intArray)
                    } else {
                        Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                // last collection of buttons
                else -> {
                    // Every index not matched above lands here, including negative values, so
                    // remote must then be a RemoteCloseUp5.
                    val context: Context = remote as RemoteCloseUp5

                    // get the code string by field name, split it into hex words,
                    // drop the header words and send the rest as the pattern
                    val codeString = IrCodesCloseUp5::class.java.getField(codeFieldName).get(null) as String
                    IrCodesCloseUp2.onKeyPress(context)

                    val data = codeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val  sectionPatternList     = ArrayList(listOf(*data))

                    // drop the first word, the second word is the carrier frequency
                    sectionPatternList.removeAt(0)
                    val frequencyHex = sectionPatternList.removeAt(0)
                    val frequencyBase16 = frequencyHex.toInt(16)  // Convert the hex string to an integer
                    // drop the two words after the frequency
                    sectionPatternList.removeAt(0)
                    sectionPatternList.removeAt(0)

                    val prontoUnit = 0.241246

                    // Same conversion as branch 0.
                    val carrierFrequency = (1000000 / (frequencyBase16 * prontoUnit)).toInt()

                    // caclulate period in microseconds representing time for one full pulse period
                    val period = (1000000/ carrierFrequency)


                    val intArray = IntArray(sectionPatternList.size)

                    // full array multiplied times period for full timing array
                    for (i in sectionPatternList.indices){
                        intArray[i] = sectionPatternList[i].toInt(16)*period
                    }

            // Check if the device supports IR emission
                    val irManager =
                        (context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
                    if (irManager?.hasIrEmitter() == true) {
                        irManager.transmit(carrierFrequency, intArray)
                    } else {
                        Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }
