/*
 * Opens a two-step picker: showSelectCmdDialog shows the command-type menu, and the chosen index
 * selects a layout whose fields fill prefills from the current command. confirm shows that layout
 * as a dialog. On OK it runs the type's builder on the fields as read by num and passes the result
 * to onSelected. Loop end needs no values and is delivered at once.
 */
package com.zenreria.zdzq.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zenreria.zdzq.bean.ScriptCmdBean
import com.zenreria.zdzq.databinding.DialogClickBinding
import com.zenreria.zdzq.databinding.DialogDelayedBinding
import com.zenreria.zdzq.databinding.DialogGestureBinding
import com.zenreria.zdzq.databinding.DialogRandomClickBinding

/**
 * Picks a command for a script group: a menu of command types, then that type's dialog for its
 * values (filled from the current command when it has the same type). The built command goes to
 * onSelected. Coordinates are typed in here; the screen picker belongs to the script editor.
 */
class CmdDialogHelper(private val context: Context) {

    /**
     * The menu order gives the index that the when below checks. It does not follow the ACTION_
     * codes; for example, index 0 is a click, which is action 2.
     */
    private val types = arrayOf("点击命令", "延时命令", "滑屏命令", "循环开始", "循环结束", "随机点击")

    fun showSelectCmdDialog(current: ScriptCmdBean, onSelected: (ScriptCmdBean) -> Unit) {
        DialogHelper.showMenuDialog(types, context) { menu, which ->
            menu.dismiss()
            val inflater = LayoutInflater.from(context)
            when (which) {
                0 -> DialogClickBinding.inflate(inflater).run {
                    btnGetXY.visibility = View.GONE
                    fill(current, ScriptCmdBean.ACTION_CLICK, editX, editY, null, null, editDuration, editDelayed)
                    confirm(root, btnCancel, btnDetermine, onSelected) {
                        ScriptCmdBean.BuildClickCMD(num(editX), num(editY), num(editDuration), num(editDelayed))
                    }
                }
                // Delay and loop start share one layout with a single number field. For index 3
                // the title and hint are switched, and the field holds the loop count, prefilled
                // from frequency only when the current command is a loop start.
                1, 3 -> DialogDelayedBinding.inflate(inflater).run {
                    if (which == 3) {
                        tvTitle.text = types[3]
                        tvTips.text = "输入循环次数"
                        if (current.action == ScriptCmdBean.ACTION_FOR) editDelayed.setText(current.frequency.toString())
                    } else if (current.action == ScriptCmdBean.ACTION_DELAYED) {
                        editDelayed.setText(current.delayed.toString())
                    }
                    confirm(root, btnCancel, btnDetermine, onSelected) {
                        if (which == 3) ScriptCmdBean.BuildForCMD(num(editDelayed)) else ScriptCmdBean.BuildDelayedCMD(num(editDelayed))
                    }
                }
                2 -> DialogGestureBinding.inflate(inflater).run {
                    btnGetXY.visibility = View.GONE
                    btnGetXY2.visibility = View.GONE
                    fill(current, ScriptCmdBean.ACTION_GESTURE, editX, editY, editX2, editY2, editDuration, editDelayed)
                    confirm(root, btnCancel, btnDetermine, onSelected) {
                        ScriptCmdBean.BuildGestureCMD(num(editX), num(editY), num(editX2), num(editY2), num(editDuration), num(editDelayed))
                    }
                }
                // Loop end has no values, so no dialog opens and the command is sent straight
                // away.
                4 -> onSelected(ScriptCmdBean.BuildForEndCMD())
                5 -> DialogRandomClickBinding.inflate(inflater).run {
                    btnGetXY.visibility = View.GONE
                    btnGetXY2.visibility = View.GONE
                    fill(current, ScriptCmdBean.ACTION_RANDOM_CLICK, editX, editY, editX2, editY2, editDuration, editDelayed)
                    confirm(root, btnCancel, btnDetermine, onSelected) {
                        ScriptCmdBean.BuildRandomClickCMD(num(editX), num(editY), num(editX2), num(editY2), num(editDuration), num(editDelayed))
                    }
                }
            }
        }
    }

    /**
     * Prefills only when the current command has the same action as the dialog being shown;
     * otherwise the fields keep the layout's defaults. The second-point fields are null for a
     * click, and fields x1/y1 fill the x2/y2 inputs.
     */
    private fun fill(
        cmd: ScriptCmdBean, action: Int, x: EditText, y: EditText, x2: EditText?, y2: EditText?,
        duration: EditText, delayed: EditText
    ) {
        if (cmd.action != action) return
        x.setText(cmd.x0.toString())
        y.setText(cmd.y0.toString())
        x2?.setText(cmd.x1.toString())
        y2?.setText(cmd.y1.toString())
        duration.setText(cmd.duration.toString())
        delayed.setText(cmd.delayed.toString())
    }

    /** Empty fields count as 0, as in the script editor. */
    private fun num(edit: EditText): Int = edit.text.toString().trim().toIntOrNull() ?: 0

    /**
     * The dialog cannot be closed by back or by an outside touch, so these two buttons are the
     * only ways out. build runs only on OK, so it reads the fields as they are at that moment,
     * just after the dialog has closed.
     */
    private fun confirm(
        root: View, cancel: Button, determine: Button, onSelected: (ScriptCmdBean) -> Unit,
        build: () -> ScriptCmdBean
    ) {
        val dialog: Dialog = DialogHelper.showDialog(context, root)
        cancel.setOnClickListener { dialog.dismiss() }
        determine.setOnClickListener {
            dialog.dismiss()
            onSelected(build())
        }
    }
}
