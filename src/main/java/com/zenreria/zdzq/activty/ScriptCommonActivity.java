/*
 * Edits one automation script: an ordered list of commands (click, delay, swipe, loop start, loop
 * end, random click) shown in a RecyclerView and stored through LitePal as a JSON string. An
 * existing script is loaded from the database by the row id in the launching intent. Without an
 * id, the screen waits for a ScriptDataBean posted on the "ScriptDataBean" LiveData key. The
 * close, item, JSON and finish buttons record a pending action in type and show a video ad, and
 * adCloseCallBack runs that action once the ad closes. Row menus and dialogs call the add/set
 * helpers, which change mData and refresh the adapter, and save writes mData back as JSON.
 */
package com.zenreria.zdzq.activty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Ohuang.ilivedata.MyLiveData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CMDAdapter;
import com.zenreria.zdzq.adapter.SimpleCallbackHelp;
import com.zenreria.zdzq.bean.ScriptCmdBean;
import com.zenreria.zdzq.databinding.ActivityScriptConmenBinding;
import com.zenreria.zdzq.databinding.WindowABinding;
import com.zenreria.zdzq.databinding.WindowBBinding;
import com.zenreria.zdzq.db.ScriptDataBean;
import com.zenreria.zdzq.dialog.DialogHelper;
import com.zenreria.zdzq.view.SmallWindowView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Edit screen for one script. The bound layout comes from the generic binding type handed to
 * AdActivity, which also supplies the feed and video ad calls used here.
 */
public class ScriptCommonActivity extends AdActivity<ActivityScriptConmenBinding> {
    private RecyclerView recyclerView;
    private CMDAdapter cmdAdapter;
    /**
     * Command list in on-screen order. The adapter is built over this same instance in initData,
     * and save serializes it, so insert and replace go straight into it and then notify the
     * adapter.
     */
    private List<ScriptCmdBean> mData;

    private Button btn_back;
    private Button btn_insert;
    private Button btn_complete;
    private EditText editText_name;
    //悬浮窗----------------------------------------------------
    private WindowManager wm;

    public SmallWindowView windowView;
    private WindowManager.LayoutParams mLayoutParams;
    private LinearLayout btn_windowView;

    private TextView tv_btnWv;
    private WindowManager.LayoutParams btn_layoutParams;

    /**
     * Target fields for the coordinate picker. Each "get XY" button points these at its own
     * dialog's X/Y inputs, and the overlay's point listener writes into whichever pair was set
     * last.
     */
    private EditText editText_x;
    private EditText editText_y;
    //--------------------------------------------------------
    //数据库
    private ScriptDataBean scriptDataBean;
    /**
     * Row id as text; "-1" marks a new script. doOnInit and save both branch on this value.
     */
    private String sid;
    /**
     * Pending toolbar action, set before the video ad and read in adCloseCallBack: 0 back, 1
     * click, 2 delay, 3 swipe, 4 loop start, 5 loop end, 6 random click, 7 JSON import, 8 save. It
     * starts at -1, which matches no case.
     */
    private int type = -1;
    private boolean isShow = false;


    /**
     * Opens the editor for the script with this row id; doOnInit reads the id back with -1 as its
     * default.
     */
    public static final void startActivity(Context context, Long scriptId) {
        Intent intent = new Intent(context, ScriptCommonActivity.class);
        intent.putExtra("scriptId", scriptId);
        context.startActivity(intent);
    }


    /**
     * Builds the overlay windows first, so any later dialog can open the picker. It then loads or
     * awaits the script, wires the toolbar, and last creates the adapter over mData in initData.
     */
    @Override
    protected void doOnInit() {

        recyclerView = binding.rvCommon;
        initWindow();
        showFeedAd(binding.fl);
        if (mData == null) {
            //没有数据时 初始化数据字段
            mData = new ArrayList<>();
        }
        // A missing extra gives -1, which becomes the string "-1" and selects the new-script
        // branch below and in save.
        sid = String.valueOf(getIntent().getLongExtra("scriptId", -1));
        Log.e("onCreate com: ", sid);
        if (!Objects.equals(sid, "-1")) {

            // Looks up the row by its numeric id; the long is parsed back to int for the lookup.
            scriptDataBean = LitePal.find(ScriptDataBean.class, Integer.parseInt(sid));

            Log.e("onCreate com: ", scriptDataBean.getCreateTime() + scriptDataBean.getScriptJson());

            // Loads name and commands from the found row; the other branch subscribes for a bean
            // posted by another screen.
            initData2();
        } else {
            initEvent();
        }
        initclick();
        // Runs after initData2, so the adapter it builds wraps whatever list initData2 placed in
        // mData.
        initData();

    }

    /**
     * Fills the name field and swaps mData for the list decoded from the row's JSON. It then
     * attaches a drag helper from SimpleCallbackHelp bound to that list and the current adapter.
     */
    public void initData2() {
        binding.etName.setText(scriptDataBean.getName());
        // A row with an empty or null JSON string gives a null list here; mData then stays empty.
        List<ScriptCmdBean> list1 = new Gson().fromJson(scriptDataBean.getScriptJson(), new TypeToken<List<ScriptCmdBean>>() {
        }.getType());

        Log.e("initEvent: ", "3");
        Log.e("initEvent: ", String.valueOf(list1));
        // Only a non-null decode replaces mData, so a row without commands keeps the empty list
        // from doOnInit.
        if (list1 != null) {
            mData = list1;
        }
        try {
            cmdAdapter.setmData(list1);
        } catch (Exception e) {
            e.toString();
        }
        // The drag helper gets the list and adapter references held at this moment, so later
        // reordering acts on this mData instance.
        ItemTouchHelper.SimpleCallback callback = SimpleCallbackHelp.get(mData, cmdAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * New-script path: when a ScriptDataBean is posted under the "ScriptDataBean" key, its name
     * and commands replace the current ones. Until then, an empty bean stands in so save and its
     * log line have an object to use.
     */
    private void initEvent() {
        Log.e("initEvent: ", "1");
        try {
            MyLiveData.getInstance()
                    .with("ScriptDataBean", ScriptDataBean.class)
                    .observe(ScriptCommonActivity.this, new Observer<ScriptDataBean>() {
                        @Override
                        public void onChanged(ScriptDataBean scriptDataBean2) {
                            Log.e("initEvent: ", "2");
                            ScriptCommonActivity.this.scriptDataBean = scriptDataBean2;
                            binding.etName.setText(scriptDataBean.getName());
                            List<ScriptCmdBean> list1 = new Gson().fromJson(scriptDataBean.getScriptJson(), new TypeToken<List<ScriptCmdBean>>() {
                            }.getType());

                            Log.e("initEvent: ", "3");
                            // A bean whose JSON decodes to null leaves the current list, adapter
                            // and drag helper untouched.
                            if (list1 != null) {
                                Log.e("initEvent: ", "4");
                                // The list is replaced, not merged. The adapter and a new drag
                                // helper are pointed at the new instance so edits and save see the
                                // same list.
                                mData = list1;
                                cmdAdapter.setmData(mData);
                                ItemTouchHelper.SimpleCallback callback = SimpleCallbackHelp.get(mData, cmdAdapter);
                                ItemTouchHelper helper = new ItemTouchHelper(callback);
                                helper.attachToRecyclerView(recyclerView);
                            }
                            Log.e("initEvent: ", "5");
                        }
                    });

        } catch (Exception e) {
            Log.e("initEvent: ", e.toString());
        }
        // Runs right after subscribing. An observer callback that arrives later overwrites this
        // placeholder with the posted bean.
        if (scriptDataBean == null) {
            scriptDataBean = new ScriptDataBean();
        }
    }

    /**
     * Sets a vertical LinearLayoutManager and creates the adapter over mData. The row callbacks
     * turn a tapped row into insert-at-that-index or edit-in-place through the dialog methods.
     */
    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        if (mData == null) {
            //没有数据时 初始化数据字段
            mData = new ArrayList<>();
        }

        cmdAdapter = new CMDAdapter(mData, this);
        cmdAdapter.setCmdListener(new CMDAdapter.CmdListener() {
            @Override
            public void insert(RecyclerView.ViewHolder viewHolder) {

                // The row's current index in the list is both the insert point and the index
                // replaced on edit.
                int position = viewHolder.getAdapterPosition();
                ScriptCmdBean scriptCmdBean = mData.get(position);

                String[] menuItems = {
                        "点击命令",
                        "延时命令",
                        "滑屏命令",
                        "循环开始",
                        "循环结束",
                        "随机点击",
                        "json数据导入"
                };
                // The menu index picks the command type. Each new command goes in at the tapped
                // row's index, so the tapped row and everything below it move down one. Example:
                // tapping row 2 puts the new command at 2 and the old row 2 at 3.
                DialogHelper.showMenuDialog(menuItems, ScriptCommonActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        if (which == 0) {
                            ClickDialogShow(ScriptCommonActivity.this, position, null);
                        }
                        if (which == 1) {
                            DelayedDialogShow(ScriptCommonActivity.this, position, null);
                        }
                        if (which == 2) {
                            GestureDialogShow(ScriptCommonActivity.this, position, null);
                        }
                        if (which == 3) {
                            ForDialogShow(ScriptCommonActivity.this, position, null);
                        }
                        if (which == 4) {
                            // A loop end has no parameters, so it is inserted at once without a
                            // dialog.
                            addForEndCmd(position);
                        }
                        if (which == 5) {
                            RandomClickDialogShow(ScriptCommonActivity.this, position, null);
                        }
                        if (which == 6) {
                            JsonDialogShow(ScriptCommonActivity.this, position);
                        }
                        dialog.dismiss();
                    }
                });
            }

            // Opens the dialog that matches the row's action, prefilled from the row; confirming
            // replaces the command at the same index.
            @Override
            public void edit(RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                ScriptCmdBean scriptCmdBean = mData.get(position);

                // A loop end (or any other action) opens nothing, so such a command can only be
                // moved or replaced, not edited.
                if (scriptCmdBean.getAction() == ScriptCmdBean.ACTION_CLICK) {
                    ClickDialogShow(ScriptCommonActivity.this, position, scriptCmdBean);
                } else if (scriptCmdBean.getAction() == ScriptCmdBean.ACTION_DELAYED) {
                    DelayedDialogShow(ScriptCommonActivity.this, position, scriptCmdBean);
                } else if (scriptCmdBean.getAction() == ScriptCmdBean.ACTION_GESTURE) {
                    GestureDialogShow(ScriptCommonActivity.this, position, scriptCmdBean);
                } else if (scriptCmdBean.getAction() == ScriptCmdBean.ACTION_FOR) {
                    ForDialogShow(ScriptCommonActivity.this, position, scriptCmdBean);
                } else if (scriptCmdBean.getAction() == ScriptCmdBean.ACTION_RANDOM_CLICK) {
                    RandomClickDialogShow(ScriptCommonActivity.this, position, scriptCmdBean);
                }

            }
        });
        //设置
        recyclerView.setAdapter(cmdAdapter);
    }

    public void initclick() {
        // The back icon leaves at once; the close button below goes through the video ad first.
        binding.ivQiut.setOnClickListener(v -> onBackPressed());
        //关闭按钮
        binding.close.setOnClickListener(v -> {
            type = 0;
            showVideoAd();
        });
        // Each item button only records which dialog to open, and the dialog appears in
        // adCloseCallBack once the ad is closed.
        binding.ivItem1.setOnClickListener(v -> {
            type = 1;
            showVideoAd();
        });
        binding.ivItem2.setOnClickListener(v -> {
            type = 2;
            showVideoAd();
        });
        binding.ivItem3.setOnClickListener(v -> {
            type = 3;
            showVideoAd();
        });
        binding.ivItem4.setOnClickListener(v -> {
            type = 4;
            showVideoAd();
        });
        binding.ivItem5.setOnClickListener(v -> {
            type = 5;
            showVideoAd();
        });
        binding.ivItem6.setOnClickListener(v -> {
            type = 6;
            showVideoAd();
        });
        binding.ivJson.setOnClickListener(v -> {
            type = 7;
            showVideoAd();
        });
        // Saving is also deferred until the ad closes (type 8 runs save).
        binding.ivFinish.setOnClickListener(v -> {
            type = 8;
            showVideoAd();
        });
    }

    /**
     * Lets the user paste a JSON array of commands, which is inserted as a block at position. The
     * dialog is not cancelable by touch or back, so only its two buttons close it.
     */
    private Dialog JsonDialogShow(Context context, int position) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_json, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText editJson = view.findViewById(R.id.edit_delayed);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);


        cancel.setOnClickListener(v -> dialog.dismiss());
        determine.setOnClickListener(v -> {

            String jsonStr = editJson.getText().toString();
            // Empty text shows "no content". Text that fails to parse, or parses to null or an
            // empty list, shows the format toast. The dialog closes in every case.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    List<ScriptCmdBean> list = new Gson().fromJson(jsonStr, new TypeToken<List<ScriptCmdBean>>() {
                    }.getType());
                    if (list != null && list.size() != 0) {
                        if (mData != null) {
                            // Inserts all parsed commands starting at position, keeping their
                            // order. Example: 2 imported into a list of 3 at position 1 land at
                            // indexes 1 and 2, and the old items 1 and 2 move to 3 and 4.
                            mData.addAll(position, list);
                            cmdAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(this, "脚本为空或json格式有问题", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "脚本为空或json格式有问题", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "没有内容", Toast.LENGTH_LONG).show();
            }
            dialog.dismiss();
        });

        dialog.show();


        // Width is set after show(), once the window has its attributes. It is 70% of the screen
        // width, e.g. 1080 px gives 756 px.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;




        lp.width = (int) (screenWidth * 0.7);
        dialogWindow.setAttributes(lp);


        return dialog;
    }

    /**
     * Inserts a click at position; position equal to mData.size() appends. The add/set helpers
     * below follow the same pattern: add inserts at the index and set replaces the command there.
     */
    private void addClickCmd(int x, int y, int duration, int delayed, int position) {
        ScriptCmdBean scriptCmdBean = ScriptCmdBean.BuildClickCMD(x, y, duration, delayed);
        if (mData != null) {
            mData.add(position, scriptCmdBean);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the command at position with a rebuilt click; the list length does not change.
     */
    private void setClickCmd(int x, int y, int duration, int delayed, int position) {
        ScriptCmdBean scriptCmdBean = ScriptCmdBean.BuildClickCMD(x, y, duration, delayed);
        if (mData != null) {
            mData.set(position, scriptCmdBean);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts a swipe from (x1, y1) to (x2, y2) with the given duration and delay.
     */
    private void addGesture(int x1, int y1, int x2, int y2, int duration, int delayed, int position) {
        ScriptCmdBean gestureCMD = ScriptCmdBean.BuildGestureCMD(x1, y1, x2, y2, duration, delayed);
        if (mData != null) {
            mData.add(position, gestureCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    private void setGesture(int x1, int y1, int x2, int y2, int duration, int delayed, int position) {
        ScriptCmdBean gestureCMD = ScriptCmdBean.BuildGestureCMD(x1, y1, x2, y2, duration, delayed);
        if (mData != null) {
            mData.set(position, gestureCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts a random click; the two points come from the same two field pairs as the swipe
     * dialog.
     */
    private void addRandomClick(int x1, int y1, int x2, int y2, int duration, int delayed, int position) {
        ScriptCmdBean randomClickCMD = ScriptCmdBean.BuildRandomClickCMD(x1, y1, x2, y2, duration, delayed);
        if (mData != null) {
            mData.add(position, randomClickCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    private void setRandomClick(int x1, int y1, int x2, int y2, int duration, int delayed, int position) {
        ScriptCmdBean randomClickCMD = ScriptCmdBean.BuildRandomClickCMD(x1, y1, x2, y2, duration, delayed);
        if (mData != null) {
            mData.set(position, randomClickCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts a loop start with the given repeat count; a matching loop end is a separate command
     * the user adds.
     */
    private void addForCmd(int frequency, int position) {
        ScriptCmdBean forCMD = ScriptCmdBean.BuildForCMD(frequency);
        if (mData != null) {
            mData.add(position, forCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    private void setForCmd(int frequency, int position) {
        ScriptCmdBean forCMD = ScriptCmdBean.BuildForCMD(frequency);
        if (mData != null) {
            mData.set(position, forCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts a loop end marker; it carries no values.
     */
    private void addForEndCmd(int position) {
        ScriptCmdBean forEndCMD = ScriptCmdBean.BuildForEndCMD();
        if (mData != null) {
            mData.add(position, forEndCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the command at position with a loop end marker.
     */
    private void setForEndCmd(int position) {
        ScriptCmdBean forEndCMD = ScriptCmdBean.BuildForEndCMD();
        if (mData != null) {
            mData.set(position, forEndCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for a delay value and inserts or replaces a delay command at position. A non-null
     * scriptCmdBean means edit mode, and its delay prefills the field.
     */
    private Dialog DelayedDialogShow(Context context, int position, ScriptCmdBean scriptCmdBean) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_delayed, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText edit_delayed = view.findViewById(R.id.edit_delayed);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);

        if (scriptCmdBean != null) {
            edit_delayed.setText(scriptCmdBean.getDelayed() + "");
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        determine.setOnClickListener(v -> {

            String delayedStr = edit_delayed.getText().toString();
            // An empty field counts as 0. The text goes straight to Integer.parseInt.
            if (TextUtils.isEmpty(delayedStr)) {
                delayedStr = "0";
            }
            int delayed = Integer.parseInt(delayedStr);
            // The bean passed in only decides edit versus insert; the replacement is built fresh
            // from the field values.
            if (scriptCmdBean != null) {
                setDelayedCmd(delayed, position);
            } else {
                addDelayedCmd(delayed, position);
            }
            dialog.dismiss();
        });

        dialog.show();


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;


        lp.width = (int) (screenWidth * 0.7);
        dialogWindow.setAttributes(lp);


        return dialog;
    }

    /**
     * Reuses the delay dialog layout with a new title and hint, so the single number field holds
     * the loop count.
     */
    private Dialog ForDialogShow(Context context, int position, ScriptCmdBean scriptCmdBean) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_delayed, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText frequency = view.findViewById(R.id.edit_delayed);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("循环命令");
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText("输入循环次数");
        if (scriptCmdBean != null) {
            frequency.setText(scriptCmdBean.getFrequency() + "");
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        determine.setOnClickListener(v -> {

            String frequencyStr = frequency.getText().toString();
            if (TextUtils.isEmpty(frequencyStr)) {
                // An empty count becomes 0 before it is stored in the loop start.
                frequencyStr = "0";
            }
            int frequ = Integer.parseInt(frequencyStr);
            if (scriptCmdBean != null) {
                setForCmd(frequ, position);
            } else {
                addForCmd(frequ, position);
            }
            dialog.dismiss();
        });

        dialog.show();


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;


        lp.width = (int) (screenWidth * 0.7);
        dialogWindow.setAttributes(lp);


        return dialog;
    }

    /**
     * Asks for a point, hold duration and delay, and inserts or replaces a click at position. "Get
     * XY" opens the overlay picker to fill the X/Y fields from a real touch.
     */
    private Dialog ClickDialogShow(Context context, int position, ScriptCmdBean scriptCmdBean) {

        LayoutInflater li = LayoutInflater.from(ScriptCommonActivity.this);
        View view = li.inflate(R.layout.dialog_click, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText edit_X = view.findViewById(R.id.edit_X);
        EditText edit_Y = view.findViewById(R.id.edit_Y);
        EditText edit_duration = view.findViewById(R.id.edit_duration);
        EditText edit_delayed = view.findViewById(R.id.edit_delayed);
        Button btn_getXY = view.findViewById(R.id.btn_getXY);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);
        if (scriptCmdBean != null) {
            edit_X.setText(scriptCmdBean.getX0() + "");
            edit_Y.setText(scriptCmdBean.getY0() + "");
            edit_duration.setText(scriptCmdBean.getDuration() + "");
            edit_delayed.setText(scriptCmdBean.getDelayed() + "");
        }
        // Cancel also removes any picker overlay still on screen, so it does not outlive the
        // dialog.
        cancel.setOnClickListener(v -> {

            dismissWindow();
            dialog.dismiss();
        });
        determine.setOnClickListener(v -> {

            //提交坐标命令
            String x1Str = edit_X.getText().toString();
            String y1Str = edit_Y.getText().toString();
            String durationStr = edit_duration.getText().toString();
            String delayedStr = edit_delayed.getText().toString();
            if (TextUtils.isEmpty(x1Str)) {
                x1Str = "0";
            }
            if (TextUtils.isEmpty(y1Str)) {
                y1Str = "0";
            }
            if (TextUtils.isEmpty(delayedStr)) {
                delayedStr = "0";
            }
            if (TextUtils.isEmpty(durationStr)) {
                // Each blank field defaults to 0, so confirming with nothing entered stores a
                // click at (0, 0) with zero duration and delay.
                durationStr = "0";
            }
            int x1 = Integer.parseInt(x1Str);
            int y1 = Integer.parseInt(y1Str);
            int du = Integer.parseInt(durationStr);
            int delayed = Integer.parseInt(delayedStr);
            if (scriptCmdBean != null) {
                setClickCmd(x1, y1, du, delayed, position);
            } else {
                addClickCmd(x1, y1, du, delayed, position);
            }

            // Closes the dialog and also clears the picker overlay in case it is still showing.
            dialog.dismiss();
            dismissWindow();
        });
        // Points the shared picker targets at this dialog's fields before showing the overlay, so
        // the touched point lands here.
        btn_getXY.setOnClickListener(v -> {
            //打开窗口
            editText_x = edit_X;
            editText_y = edit_Y;
            alertWindow();

        });

        dialog.show();


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;


        lp.width = (int) (screenWidth * 0.7);
        dialogWindow.setAttributes(lp);


        return dialog;
    }

    /**
     * Same flow as the click dialog, with a second point for the swipe end. Each point has its own
     * pick button.
     */
    private Dialog GestureDialogShow(Context context, int position, ScriptCmdBean scriptCmdBean) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_gesture, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText edit_X = view.findViewById(R.id.edit_X);
        EditText edit_Y = view.findViewById(R.id.edit_Y);
        EditText edit_duration = view.findViewById(R.id.edit_duration);
        EditText edit_X2 = view.findViewById(R.id.edit_X2);
        EditText edit_Y2 = view.findViewById(R.id.edit_Y2);
        EditText edit_delayed = view.findViewById(R.id.edit_delayed);
        Button btn_getXY = view.findViewById(R.id.btn_getXY);
        Button btn_getXY2 = view.findViewById(R.id.btn_getXY2);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);
        if (scriptCmdBean != null) {
            edit_X.setText(scriptCmdBean.getX0() + "");
            edit_Y.setText(scriptCmdBean.getY0() + "");
            edit_X2.setText(scriptCmdBean.getX1() + "");
            edit_Y2.setText(scriptCmdBean.getY1() + "");
            edit_duration.setText(scriptCmdBean.getDuration() + "");
            edit_delayed.setText(scriptCmdBean.getDelayed() + "");
        }
        cancel.setOnClickListener(v -> {

            dismissWindow();
            dialog.dismiss();
        });
        determine.setOnClickListener(v -> {
            //提交坐标命令
            String x1Str = edit_X.getText().toString();
            String y1Str = edit_Y.getText().toString();
            String durationStr = edit_duration.getText().toString();
            String x2Str = edit_X2.getText().toString();
            String y2Str = edit_Y2.getText().toString();
            String delayedStr = edit_delayed.getText().toString();
            if (TextUtils.isEmpty(x1Str)) {
                x1Str = "0";
            }
            if (TextUtils.isEmpty(y1Str)) {
                y1Str = "0";
            }
            if (TextUtils.isEmpty(x2Str)) {
                x2Str = "0";
            }
            if (TextUtils.isEmpty(y2Str)) {
                y2Str = "0";
            }
            if (TextUtils.isEmpty(delayedStr)) {
                delayedStr = "0";
            }
            if (TextUtils.isEmpty(durationStr)) {
                durationStr = "0";
            }
            int x1 = Integer.parseInt(x1Str);
            int y1 = Integer.parseInt(y1Str);
            int x2 = Integer.parseInt(x2Str);
            int y2 = Integer.parseInt(y2Str);
            int du = Integer.parseInt(durationStr);
            int delayed = Integer.parseInt(delayedStr);
            if (scriptCmdBean != null) {

                setGesture(x1, y1, x2, y2, du, delayed, position);
            } else {
                addGesture(x1, y1, x2, y2, du, delayed, position);
            }
            dialog.dismiss();
            dismissWindow();
        });
        btn_getXY.setOnClickListener(v -> {
            //打开窗口
            editText_x = edit_X;
            editText_y = edit_Y;
            alertWindow();
        });
        // The second pick button retargets the shared fields to the end-point inputs, so only the
        // point picked last changes.
        btn_getXY2.setOnClickListener(v -> {
            //打开窗口
            editText_x = edit_X2;
            editText_y = edit_Y2;
            alertWindow();
        });
        dialog.show();


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;


        // The two-point dialogs take 80% of the screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (screenWidth * 0.8);
        dialogWindow.setAttributes(lp);



        return dialog;
    }

    /**
     * Same layout pattern as the swipe dialog; the two points are passed to BuildRandomClickCMD
     * instead of a swipe.
     */
    private Dialog RandomClickDialogShow(Context context, int position, ScriptCmdBean scriptCmdBean) {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.dialog_random_click, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false);
        Dialog dialog = builder.create();

        EditText edit_X = view.findViewById(R.id.edit_X);
        EditText edit_Y = view.findViewById(R.id.edit_Y);
        EditText edit_duration = view.findViewById(R.id.edit_duration);
        EditText edit_X2 = view.findViewById(R.id.edit_X2);
        EditText edit_Y2 = view.findViewById(R.id.edit_Y2);
        EditText edit_delayed = view.findViewById(R.id.edit_delayed);
        Button btn_getXY = view.findViewById(R.id.btn_getXY);
        Button btn_getXY2 = view.findViewById(R.id.btn_getXY2);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button determine = view.findViewById(R.id.btn_determine);
        if (scriptCmdBean != null) {
            edit_X.setText(scriptCmdBean.getX0() + "");
            edit_Y.setText(scriptCmdBean.getY0() + "");
            edit_X2.setText(scriptCmdBean.getX1() + "");
            edit_Y2.setText(scriptCmdBean.getY1() + "");
            edit_duration.setText(scriptCmdBean.getDuration() + "");
            edit_delayed.setText(scriptCmdBean.getDelayed() + "");
        }
        cancel.setOnClickListener(v -> {

            dismissWindow();
            dialog.dismiss();
        });
        determine.setOnClickListener(v -> {
            //提交坐标命令
            String x1Str = edit_X.getText().toString();
            String y1Str = edit_Y.getText().toString();
            String durationStr = edit_duration.getText().toString();
            String x2Str = edit_X2.getText().toString();
            String y2Str = edit_Y2.getText().toString();
            String delayedStr = edit_delayed.getText().toString();
            if (TextUtils.isEmpty(x1Str)) {
                x1Str = "0";
            }
            if (TextUtils.isEmpty(y1Str)) {
                y1Str = "0";
            }
            if (TextUtils.isEmpty(x2Str)) {
                x2Str = "0";
            }
            if (TextUtils.isEmpty(y2Str)) {
                y2Str = "0";
            }
            if (TextUtils.isEmpty(delayedStr)) {
                delayedStr = "0";
            }
            if (TextUtils.isEmpty(durationStr)) {
                durationStr = "0";
            }
            int x1 = Integer.parseInt(x1Str);
            int y1 = Integer.parseInt(y1Str);
            int x2 = Integer.parseInt(x2Str);
            int y2 = Integer.parseInt(y2Str);
            int du = Integer.parseInt(durationStr);
            int delayed = Integer.parseInt(delayedStr);
            if (scriptCmdBean != null) {

                setRandomClick(x1, y1, x2, y2, du, delayed, position);
            } else {
                addRandomClick(x1, y1, x2, y2, du, delayed, position);
            }
            dialog.dismiss();
            dismissWindow();
        });
        btn_getXY.setOnClickListener(v -> {
            //打开窗口
            editText_x = edit_X;
            editText_y = edit_Y;
            alertWindow();
        });
        btn_getXY2.setOnClickListener(v -> {
            //打开窗口
            editText_x = edit_X2;
            editText_y = edit_Y2;
            alertWindow();
        });
        dialog.show();


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int screenWidth = d.widthPixels;


        lp.width = (int) (screenWidth * 0.8);
        dialogWindow.setAttributes(lp);


        return dialog;
    }



    /**
     * Appends a delay at the end of the list, with no index.
     */
    private void addDelayedCmd(int delayedTime) {
        ScriptCmdBean delayedCMD = ScriptCmdBean.BuildDelayedCMD(delayedTime);
        if (mData != null) {
            mData.add(delayedCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the command at indexOf with a new delay of delayedTime.
     */
    private void setDelayedCmd(int delayedTime, int indexOf) {
        ScriptCmdBean delayedCMD = ScriptCmdBean.BuildDelayedCMD(delayedTime);
        if (mData != null) {
            mData.set(indexOf, delayedCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Inserts a delay at indexOf; the delay dialog uses this for new commands.
     */
    private void addDelayedCmd(int delayedTime, int indexOf) {
        ScriptCmdBean delayedCMD = ScriptCmdBean.BuildDelayedCMD(delayedTime);
        if (mData != null) {
            mData.add(indexOf, delayedCMD);
            cmdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any message delivered to this handler finishes the activity.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };

    /**
     * The picker's two windows: window_a covers the screen and reports where it is touched,
     * window_b is a small bar on top.
     */
    private void initWindow() {
        // Both overlay views are inflated once here and reused by every picker session.
        wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowView = WindowABinding.inflate(getLayoutInflater()).getRoot();
        WindowBBinding windowB = WindowBBinding.inflate(getLayoutInflater());
        btn_windowView = windowB.getRoot();
        tv_btnWv = windowB.tvWinB;
        // Full-screen overlay window. FLAG_NOT_FOCUSABLE keeps it from taking key input, and
        // FLAG_LAYOUT_IN_SCREEN lets it span the whole screen, so touch coordinates are screen
        // coordinates.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        btn_layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the small bar to the top center of the screen.
        btn_layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The touched point goes into the fields of the pick button pressed last.
        windowView.setOnPointListener((x, y) -> {
            if (editText_x != null && editText_y != null) {
                editText_x.setText(x + "");
                editText_y.setText(y + "");
            }
            // One touch fills the fields and closes the picker.
            dismissWindow();
        });
    }

    /**
     * Removes each overlay only when getWindowId() shows it is attached. WindowManager.removeView
     * throws for a view that was never added, so this can run after any dialog button.
     */
    public void dismissWindow() {
        if (wm != null && windowView != null) {
            if (windowView.getWindowId() != null)
                wm.removeView(windowView);
        }
        if (wm != null && btn_windowView != null) {
            if (btn_windowView.getWindowId() != null)
                wm.removeView(btn_windowView);
        }
    }

    /**
     * Adds each overlay only if it is not already attached, so pressing a pick button twice does
     * not add a view twice. The bar is added second, so it sits above the full-screen layer.
     */
    public void showWindow() {
        if (wm != null && windowView.getWindowId() == null)
            wm.addView(windowView, mLayoutParams);
        if (wm != null && btn_windowView.getWindowId() == null)
            wm.addView(btn_windowView, btn_layoutParams);
    }


    public void alertWindow() {
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY. TYPE_PHONE is kept only
        // for older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            btn_layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        requestDrawOverLays();
    }

    /**
     * The overlays are shown only if overlay permission is held when this runs. Otherwise the
     * system settings page for this package opens and nothing is shown.
     */
    public void requestDrawOverLays() {
        if (!Settings.canDrawOverlays(ScriptCommonActivity.this)) {
            Toast.makeText(ScriptCommonActivity.this, "can not DrawOverlays", Toast.LENGTH_SHORT).show();
            // Request code 2 comes back through the activity result for this settings screen.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + this.getPackageName())), 2);
        } else {
            showWindow();
        }
    }


    /**
     * Runs the action recorded in type after the video ad closes. It is posted to a view so the
     * dialog opens on the UI thread once the ad has gone.
     */
    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        binding.ivQiut.post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        onBackPressed();
                        break;
                    case 1:
                        // The toolbar click always inserts at the top (index 0), not at the end.
                        ClickDialogShow(ScriptCommonActivity.this, 0, null);
                        break;
                    case 2:
                        // Passing mData.size() as position appends. With 3 commands, the new one
                        // lands at index 3.
                        DelayedDialogShow(ScriptCommonActivity.this, mData.size(), null);
                        break;
                    case 3:
                        GestureDialogShow(ScriptCommonActivity.this, mData.size(), null);
                        break;
                    case 4:
                        ForDialogShow(ScriptCommonActivity.this, mData.size(), null);
                        break;
                    case 5:
                        addForEndCmd(mData.size());
                        break;
                    case 6:
                        RandomClickDialogShow(ScriptCommonActivity.this, mData.size(), null);
                        break;
                    case 7:
                        JsonDialogShow(ScriptCommonActivity.this, mData.size());
                        break;
                    case 8:
                        save();
                        break;

                }
            }
        });

    }

    /**
     * Stores the script. For a new one ("-1"), it refuses a blank name or an empty command list
     * and otherwise inserts a new row. For an existing one, it updates the name, commands and
     * update time of the loaded bean. Both success paths finish the activity.
     */
    private void save() {
        String name = binding.etName.getText().toString();
        // Timestamp in "yyyy-MM-dd HH:mm:ss" format, used as the update time. A new row also uses
        // it as the create time.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        Gson gson = new Gson();
        String json = gson.toJson(mData);
        if (sid.equals("-1") || sid.isEmpty() || sid == null) {
            // An empty list serializes to "[]", so it counts as empty alongside a blank name.
            if (name.equals(null) || name.isEmpty() || json == null || json.isEmpty() || json.equals("[]")) {
                Toast.makeText(ScriptCommonActivity.this, "名称或命令不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Create and update time start equal. Calling save on a fresh LitePal bean inserts
                // a row.
                scriptDataBean = new ScriptDataBean(name, time, time, json);
                scriptDataBean.save();
                Toast.makeText(ScriptCommonActivity.this, "保存完成", Toast.LENGTH_SHORT).show();
                finish();
            }
            Log.e("ivFinish: ", name + scriptDataBean.getName() + "  " + scriptDataBean.getCreateTime() + "  " + scriptDataBean.getScriptJson() + "  " + scriptDataBean.getUpdateTime() + "  " + scriptDataBean.getId());

        } else {
            // Edit path: no emptiness check here, so an existing script can be saved with a blank
            // name or an empty list.
            if (scriptDataBean == null) {
                scriptDataBean = new ScriptDataBean();
            }
            scriptDataBean.setUpdateTime(time);
            scriptDataBean.setName(name);
            scriptDataBean.setScriptJson(json);
            // This bean came from LitePal.find, so save() updates the existing row rather than
            // adding one.
            scriptDataBean.save();
            Toast.makeText(ScriptCommonActivity.this, "保存完成", Toast.LENGTH_SHORT).show();
            finish();
        }

    }
}
