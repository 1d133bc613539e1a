/*
 * Adapter for a ViewPager2 that makes a short image list seem endless: it reports Int.MAX_VALUE
 * pages and picks each page's image by its position modulo the list size.
 */
package app.remote.ir

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.weldazo.tcltvremotecontrol.R

/** Endless carousel of [imageList]: page p shows imageList[p % size]. */
class ImageSliderAdapter(val imageList: ArrayList<Int>, val viewPager2: ViewPager2) :
    RecyclerView.Adapter<ImageSliderAdapter.SlideHolder>() {

    class SlideHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideHolder(LayoutInflater.from(parent.context).inflate(R.layout.slide_item, parent, false) as ImageView)

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        /**
         * With five images, page 251 shows imageList[1]. An empty list makes this modulo throw.
         */
        holder.image.setImageResource(imageList[position % imageList.size])
    }

    override fun getItemCount() = Int.MAX_VALUE
}
