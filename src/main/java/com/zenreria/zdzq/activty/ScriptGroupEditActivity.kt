/*
 * Edits one script group, a name plus commands keyed by name, and saves it through LitePal. The
 * working copy lives in a MutableLiveData: initData seeds it, either empty or from the stored row,
 * and the edit, delete, insert and import paths post modified copies. The observer from initEvent
 * turns each posted value into adapter rows. Every toolbar button only records a type code and
 * shows a video ad, and adCloseCallBack then runs the chosen action. Saving checks the name field
 * and the command map, then inserts or updates the row by scriptGroupId, while export and import
 * move the group as JSON through the clipboard and a text dialog.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ScriptGroupEditAdapter
import com.zenreria.zdzq.bean.ScriptCmdBean
import com.zenreria.zdzq.bean.ScriptGroup
import com.zenreria.zdzq.bean.SimpleScriptGroup
import com.zenreria.zdzq.bean.toScriptGroup
import com.zenreria.zdzq.bean.toScriptGroupBean
import com.zenreria.zdzq.bean.toSimpleScriptGroup
import com.zenreria.zdzq.databinding.ActivityScriptCustomBinding
import com.zenreria.zdzq.databinding.DialogAddCmdBinding
import com.zenreria.zdzq.db.ScriptGroupBean
import com.zenreria.zdzq.dialog.CmdDialogHelper
import com.zenreria.zdzq.dialog.DialogHelper
import com.zenreria.zdzq.util.Util

import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.litepal.LitePal

class ScriptGroupEditActivity : AdActivity<ActivityScriptCustomBinding>() {
    /**
     * The stored row is loaded here only to fill the name field; initData loads it again on an IO
     * thread for the command list.
     */
    override fun doOnInit() {
        // -1 means a new, unsaved group, which is also startActivity's default.
        scriptGroupId = intent.getLongExtra("scriptGroupId", -1L)
        if (scriptGroupId != -1L) {
            zdyScriptBean =
                LitePal.find(ScriptGroupBean::class.java, scriptGroupId)

            binding?.etName?.setText(zdyScriptBean?.name)
            Log.e("onCreate com: ", zdyScriptBean?.name + zdyScriptBean?.scriptJson + "zhixingl执行了")

        }
        initEvent()
        initData()
        showFeedAd(binding!!.fl)
        initView()
        cmdDialogHelper = CmdDialogHelper(this)

    }

    private fun initData() {
        if (scriptGroupId == -1L) {
            // A new group starts with an empty name, an empty TreeMap of commands and an empty
            // list.
            mLiveData.postValue(ScriptGroup("", TreeMap(), listOf()))
        } else {
            //读取数据
            MainScope().launch(Dispatchers.IO) {
                val scriptGroupBean = LitePal.find(ScriptGroupBean::class.java, scriptGroupId)
                this@ScriptGroupEditActivity.scriptGroupBean=scriptGroupBean
                // postValue is needed because this runs on an IO thread; the observer then gets
                // the converted group on the main thread. scriptGroupBean is kept so that
                // onComplete2 writes into this loaded bean instead of building a new one.
                mLiveData.postValue(scriptGroupBean!!.toScriptGroup())
            }

        }
    }

    private var zdyScriptBean: ScriptGroupBean? = null
    var scriptGroupId: Long = 0

    private var scriptGroupBean:ScriptGroupBean?=null

    /**
     * Pending action code read by adCloseCallBack: 0 save, 1 close, 2 quit, 3 export, 4 import, 5
     * insert command. It stays -1 until a button is tapped.
     */
    private var type = -1

    private fun initView() {
        binding?.ivSave?.setOnClickListener {
            type = 0;
            showVideoAd()
        }
        binding?.close?.setOnClickListener {
            type = 1;
            showVideoAd()
        }
        binding?.ivQiut?.setOnClickListener {
            type = 2;
            showVideoAd()
        }
        binding?.ivInsert?.setOnClickListener {
            type = 5;
            showVideoAd()
        }
        binding?.rvRecord?.adapter = mAdapter
        binding?.rvRecord?.layoutManager = LinearLayoutManager(this)
        // Editing opens the insert dialog prefilled with the row's key and command. putCmd stores
        // under whatever name is confirmed, so renaming adds a second entry and leaves the old key
        // in place.
        mAdapter.editCallBack = { _, item ->
            showInsertCmdDialog(item.name, item.data)
        }
        // The command is removed by its key, and only after the user confirms in the dialog.
        mAdapter.deleteCallBack = { _, item ->
            //弹窗确认是否删除点位
            DialogHelper.DeleteDialogShow(this, "删除命令", "确定要删除命令吗？") {
                removeCmd(item.name)
            }
        }

        binding?.ivExport?.setOnClickListener {
            type = 3;
            showVideoAd()
        }

        binding?.ivImport?.setOnClickListener {
            type = 4;
            showVideoAd()
        }
    }

    private fun setSimpleScriptGroup(data: SimpleScriptGroup) {

        setSimpleScriptGroup2(data)
    }

    /**
     * Command being built in the open dialog. It is shared with the select-command callback, so
     * the confirm button saves the latest choice.
     */
    private var tempScript: ScriptCmdBean = ScriptCmdBean.BuildNoneCMD()

    private var cmdDialogHelper: CmdDialogHelper? = null
    private fun showInsertCmdDialog(
        name: String = "",
        script: ScriptCmdBean = ScriptCmdBean.BuildNoneCMD()
    ) {
        val viewBinding = DialogAddCmdBinding.inflate(layoutInflater, null, false)
        val dialog = DialogHelper.showDialog(this, viewBinding.root)
        tempScript = script
        viewBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        viewBinding.editName.setText(name)
        viewBinding.tvCmMsg.text = tempScript.getActionTypeName()
        viewBinding.btnDetermine.setOnClickListener {
            val name = viewBinding.editName.text.toString()
            // Blank names, null content and content equal to "无操作" are rejected with a toast, and
            // the dialog stays open.
            if (name != null && name != "" && tempScript.getContent() != null && tempScript.getContent() != "无操作") {
                Log.e("showInsertCmdDialog: ", name + "123" + tempScript.toString())
                putCmd(name, tempScript)
                dialog.dismiss()
            } else {
                Log.e("showInsertCmdDialog: ", "if")
                Toast.makeText(this, "名称或命令不能为空", Toast.LENGTH_SHORT).show()
            }

        }
        viewBinding.llComd.setOnClickListener {
            cmdDialogHelper?.showSelectCmdDialog(tempScript) {
                tempScript = it
                viewBinding.tvCmMsg.text = tempScript.getActionTypeName()
            }
        }
    }

    private fun removeCmd(name: String) {
        removeCmd2(name)
    }

    /**
     * Exceptions from updating the map are logged and swallowed, so a failed put leaves the list
     * unchanged while the dialog still closes.
     */
    private fun putCmd(name: String, script: ScriptCmdBean) {
        try {
            putCmd2(name, script)
        } catch (e: java.lang.Exception) {
            Log.e("putCmd112: ", e.toString())
        }

    }

    /**
     * Holds the group being edited. Each change posts a new copy instead of changing the current
     * value.
     */
    private val mLiveData = MutableLiveData<ScriptGroup>()
    private val mAdapter: ScriptGroupEditAdapter<ScriptCmdBean> = ScriptGroupEditAdapter()
    /**
     * Null until the first posted value has been delivered.
     */
    private val data: ScriptGroup?
        get() {
            return mLiveData.value
        }

    private fun initEvent() {
        Log.e("initEvent: ", "9")
        mLiveData.observe(this) { t ->
            Log.e("initEvent: ", "5")
            // Each map entry becomes one row keyed by command name. initData, putCmd2 and
            // removeCmd2 post TreeMaps, so rows come out in ascending name order: keys b then a
            // show as a, b.
            mAdapter.setData(t.actionMap.run {
                Log.e("initEvent: ", "2233")
                this.map {
                    Log.e("initEvent: ", "2")
                    ScriptGroupEditAdapter.Item(
                        name = it.key,
                        description = it.value.content,
                        data = it.value
                    )
                }.toList()
            }.apply {
                Log.e("initEvent: ", this.toString())
            })
        }
    }

    /**
     * Saves only when etName is not blank and the group has at least one command; otherwise a
     * toast shows and the screen stays open. It returns silently if no group has been posted yet.
     */
    private fun onComplete() {
        var name = binding?.etName?.text.toString()
        val group = mLiveData.value?.copy(name = name) ?: return
        Log.e("onComplete123: ", "${name} ${group.actionMap}")
        if (name == null || name == "" || group.actionMap.isEmpty() || group.actionMap.toString().isNullOrEmpty()) {

            Toast.makeText(this, "名称或命令不能为空", Toast.LENGTH_SHORT).show()
        } else {
            onComplete2(binding?.etName?.text.toString())
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Copies the group under the given title and converts it to a LitePal bean. The stored bean is
     * reused when initData has loaded it; otherwise a new bean is built.
     */
    fun onComplete2(title: String) {
        val group = mLiveData.value?.copy(name = title) ?: return
        Log.e("onComplete2: ", "  " + group)

        val scriptGroupBean1 = if (scriptGroupBean != null) {
            Log.e("onComplete2: ", " if " + scriptGroupBean)
            group.toScriptGroupBean(scriptGroupBean!!)
        } else {
            Log.e("onComplete2: ", " else " + scriptGroupBean)
            group.toScriptGroupBean()
        }
        // An id of -1 inserts a new row. Any other id updates that row, e.g. an editor opened with
        // id 7 calls update(7).
        if (scriptGroupId == -1L) {
            scriptGroupBean1.save()

        } else {
            scriptGroupBean1.update(scriptGroupId)
        }


    }

    /**
     * The map is copied so that the posted group is a new object. An existing name is overwritten,
     * so names are never duplicated.
     */
    fun putCmd2(name: String, script: ScriptCmdBean) {
        val group = mLiveData.value ?: return
        val map=TreeMap(group.actionMap)
        map[name] = script
        mLiveData.postValue(group.copy(actionMap = map))
    }

    /**
     * If the name is absent the map is unchanged, but a new copy is still posted.
     */
    fun removeCmd2(name: String) {
        val group = mLiveData.value ?: return
        val  map=TreeMap(group.actionMap)
        map.remove(name)
        mLiveData.postValue(group.copy(actionMap = map))
    }

    /**
     * Replaces the name and commands with the imported ones and keeps the group's other fields.
     * etName is not touched, so onComplete saves whatever name the field shows.
     */
    fun setSimpleScriptGroup2(data: SimpleScriptGroup) {
        val group = mLiveData.value ?: return
        mLiveData.postValue(group.copy(name = data.name, actionMap = data.actionMap))
    }

    private fun onBack() {
        finish()
    }

    companion object {
        /**
         * Leaving out scriptGroupId opens the editor for a new group.
         */
        fun startActivity(context: Context, scriptGroupId: Long = -1) {
            context.startActivity(Intent(context, ScriptGroupEditActivity::class.java).apply {
                putExtra("scriptGroupId", scriptGroupId)
            })
        }
    }

    /**
     * Closing the ad is the one trigger for every toolbar action, chosen by the type recorded on
     * tap.
     */
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // post queues the action on the main thread so that it runs after the ad-close callback
        // has returned.
        binding?.ivQiut?.post {
            when (type) {
                0 -> {
                    onComplete()
                }

                1 -> this.onBackPressed()

                2 -> onBack()

                3 -> {
                    exportJson()
                }

                4 -> {
                    importJson()
                }

                5 -> {
                    try {
                        showInsertCmdDialog()
                    } catch (e: java.lang.Exception) {
                        Log.e("showInsertCmdDialog: ", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no group has been posted yet. If copying fails, the exception is caught
     * and no toast appears.
     */
    private fun exportJson() {
        data?.let {
            val simpleScriptGroup = it.toSimpleScriptGroup()
            // Export is the JSON of SimpleScriptGroup. importJson parses the same shape back.
            var json = Gson().toJson(simpleScriptGroup)
            try {
                Util.copyText(json, this)

                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show()

            } catch (e: Exception) {

            }

        }
    }

    //导入数据
    private fun importJson() {

        // The callback receives the dialog's text. An empty string shows a toast and stops before
        // parsing.
        DialogHelper.EditDialogShow(this, "导入数据", "") {

            val gson = Gson()
            try {
                if (it.isEmpty()) {
                    Toast.makeText(this, "数据为空", Toast.LENGTH_LONG).show()
                    return@EditDialogShow
                }
                // Malformed JSON throws and ends in the catch with a failure toast. Input such as
                // whitespace only makes Gson return null, which gets the format toast.
                val simpleScriptGroup = gson.fromJson(it, SimpleScriptGroup::class.java)
                if (simpleScriptGroup != null) {
                    setSimpleScriptGroup(simpleScriptGroup)

                } else {
                    Toast.makeText(this, "数据格式不正确", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this, "导入数据失败", Toast.LENGTH_LONG).show()
            }

        }

    }
}
