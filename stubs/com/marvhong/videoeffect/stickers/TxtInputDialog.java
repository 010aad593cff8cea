// Replacement of the video-effect library's TxtInputDialog (com.marvhong.videoeffect), written for
// this project: a dialog with a text field and a confirm button.
package com.marvhong.videoeffect.stickers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TxtInputDialog extends Dialog {

    public abstract static class ClickListener {
        public abstract void onSureClick(TxtInputDialog dialog);
    }

    private final ClickListener listener;
    private EditText editText;

    public TxtInputDialog(Context context, ClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(getContext());
        editText.setHint("请输入文字");
        Button sure = new Button(getContext());
        sure.setText("确定");
        sure.setOnClickListener(v -> listener.onSureClick(this));
        layout.addView(editText);
        layout.addView(sure);
        setContentView(layout);
    }

    public String getContent() {
        return editText == null ? null : editText.getText().toString();
    }
}
