/*
 * Lists saved notes, newest edit first, and makes the user sit through a video ad before opening
 * the note editor. A tap records its intent in type and pos, shows the ad, and adCloseCallBack
 * then opens AddNoteActivity, either empty or with the tapped note's id. The list is reloaded from
 * LitePal on every resume.
 */
package com.zenreria.zdzq.activty

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.NoteListAdapter
import com.zenreria.zdzq.databinding.ActivityNoteListBinding
import com.zenreria.zdzq.entity.NoteModel

import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class NoteListActivity : AdActivity<ActivityNoteListBinding>() {
    private lateinit var madapter: NoteListAdapter
    /**
     * -1 means no pending action, 0 means add a new note, and 1 means edit the note at pos.
     */
    private var type = -1
    private var pos = -1
    override fun doOnInit() {
        binding.back.setOnClickListener { this.finish() }

        binding.ivadd.setOnClickListener {
            type = 0
            showVideoAd()
        }
        binding.rv1.layoutManager = LinearLayoutManager(mActivity)
        madapter = NoteListAdapter()
        binding.rv1.adapter = madapter

        madapter.setOnItemClickListener { adapter, view, position ->
            type = 1
            pos = position
            showVideoAd()
        }
        madapter.setEmptyView(R.layout.empty_ui)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting defers the launch to the view's message queue instead of starting it inside the
        // ad callback.
        binding.rv1.post{
            when(type){
                0 -> AnkoInternals.internalStartActivity(this, AddNoteActivity::class.java, arrayOf<Pair<String, Any?>>())
                1 -> {
                    // pos is the index from the moment of the tap, so it is assumed that the list
                    // has not been reloaded in between.
                    val id = madapter.getItem(pos).id
                    AnkoInternals.internalStartActivity(this, AddNoteActivity::class.java, arrayOf<Pair<String, Any?>>("id" to id))
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The query runs 500 ms after resume, so edits saved in AddNoteActivity show up when the
        // user returns.
        binding.rv1.postDelayed({
            val mlist = LitePal.order("edittime desc").find(NoteModel::class.java)
            madapter.setNewInstance(mlist)
        }, 500)

    }
}
