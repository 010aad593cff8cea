/*
 * show() copies the image list into an ArrayList extra along with a start position. onCreate reads
 * both back and gives the ViewPager2 an inline adapter whose pages are full-size ImageViews filled
 * by Glide.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.zenreria.zdzq.R

/**
 * Shows the given images one page each, swiped with a ViewPager2; a tap closes the viewer.
 */
class PhotoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        // A missing list extra gives an empty list, so the pager has no pages.
        val images = intent.getStringArrayListExtra(IMAGES) ?: arrayListOf()
        val pager = findViewById<ViewPager2>(R.id.view_pager)!!
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                // The listener is set once per created page and recycled pages keep it, so a tap
                // on any image finishes the activity.
                image.setOnClickListener { finish() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Glide.with on the activity ties each load to this activity's lifecycle; every
                // holder wraps an ImageView, so the cast holds.
                Glide.with(this@PhotoViewActivity).load(images[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = images.size
        }
        // Runs after the adapter is set; ViewPager2 clamps an index outside the page range and
        // jumps without animation.
        pager.setCurrentItem(intent.getIntExtra(POSITION, 0), false)
    }

    companion object {
        private const val IMAGES = "images"
        private const val POSITION = "position"

        /** Opens the viewer on [images], at [position] (the first image when null). */
        fun show(context: Context, images: List<String>, position: Int?) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra(IMAGES, ArrayList(images))
            intent.putExtra(POSITION, position ?: 0)
            context.startActivity(intent)
        }
    }
}
