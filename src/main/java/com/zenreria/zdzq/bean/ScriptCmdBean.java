/*
 * Describes one script step as a flat record: the static Build factories set the action code plus
 * only the fields that action uses, leaving the rest at 0. The getters, getActionTypeName and
 * getContent read those fields back for display. The two-point builders share one helper that
 * starts from a click, then overwrites the action and adds the second point.
 */
package com.zenreria.zdzq.bean;

/**
 * One command of a script. It is stored as JSON (Gson) inside a script row or a script group, so
 * it holds plain fields only. Which fields count depends on the action: a click uses x0/y0, a
 * swipe and a random click use both points, a loop start uses frequency.
 */
public class ScriptCmdBean {
    /**
     * These action codes are what the JSON stores. getActionTypeName and getContent label a zero
     * or unknown code as no operation.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_DELAYED = 1;
    public static final int ACTION_CLICK = 2;
    public static final int ACTION_GESTURE = 3;
    public static final int ACTION_FOR = 4;
    public static final int ACTION_FOR_END = 5;
    public static final int ACTION_RANDOM_CLICK = 6;

    /**
     * A bean made with the public constructor starts with action 0, ACTION_NONE, and with every
     * coordinate and time at 0.
     */
    private int action;
    private int x0;
    private int y0;
    private int x1;
    private int y1;
    /** Press or swipe time in ms. */
    private int duration;
    /** Wait after the command in ms. */
    private int delayed;
    /** Loop count of a loop start. */
    private int frequency;

    /**
     * Gson uses this empty constructor, and every field stays 0 until Gson fills it.
     */
    public ScriptCmdBean() {
    }

    private ScriptCmdBean(int action) {
        this.action = action;
    }

    public static ScriptCmdBean BuildDelayedCMD(int delayed) {
        ScriptCmdBean bean = new ScriptCmdBean(ACTION_DELAYED);
        bean.delayed = delayed;
        return bean;
    }

    public static ScriptCmdBean BuildClickCMD(int x, int y, int duration, int delayed) {
        ScriptCmdBean bean = new ScriptCmdBean(ACTION_CLICK);
        bean.x0 = x;
        bean.y0 = y;
        bean.duration = duration;
        bean.delayed = delayed;
        return bean;
    }

    public static ScriptCmdBean BuildGestureCMD(int x1, int y1, int x2, int y2, int duration, int delayed) {
        return twoPoints(ACTION_GESTURE, x1, y1, x2, y2, duration, delayed);
    }

    public static ScriptCmdBean BuildRandomClickCMD(int x1, int y1, int x2, int y2, int duration, int delayed) {
        return twoPoints(ACTION_RANDOM_CLICK, x1, y1, x2, y2, duration, delayed);
    }

    /**
     * Builds a click from the first point, duration and delay, then swaps in the real action and
     * the second point, so parameters x2,y2 land in fields x1,y1. Example: BuildGestureCMD(100,
     * 200, 300, 400, 500, 0) gives action 3, x0=100, y0=200, x1=300, y1=400, duration 500 and
     * delayed 0.
     */
    private static ScriptCmdBean twoPoints(int action, int x1, int y1, int x2, int y2, int duration, int delayed) {
        ScriptCmdBean bean = BuildClickCMD(x1, y1, duration, delayed);
        bean.action = action;
        bean.x1 = x2;
        bean.y1 = y2;
        return bean;
    }

    public static ScriptCmdBean BuildForCMD(int frequency) {
        ScriptCmdBean bean = new ScriptCmdBean(ACTION_FOR);
        bean.frequency = frequency;
        return bean;
    }

    /**
     * A loop end carries no values, so all its fields stay 0.
     */
    public static ScriptCmdBean BuildForEndCMD() {
        return new ScriptCmdBean(ACTION_FOR_END);
    }

    public static ScriptCmdBean BuildNoneCMD() {
        return new ScriptCmdBean(ACTION_NONE);
    }

    public int getAction() {
        return action;
    }

    public int getX0() {
        return x0;
    }

    public int getY0() {
        return y0;
    }

    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getDuration() {
        return duration;
    }

    public int getDelayed() {
        return delayed;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getActionTypeName() {
        switch (action) {
            case ACTION_DELAYED:
                return "延时命令";
            case ACTION_CLICK:
                return "点击命令";
            case ACTION_GESTURE:
                return "滑屏命令";
            case ACTION_FOR:
                return "循环开始";
            case ACTION_FOR_END:
                return "循环结束";
            case ACTION_RANDOM_CLICK:
                return "随机点击";
            default:
                return "无操作";
        }
    }

    /** The command as the user reads it, e.g. "点击命令 (100,200) 按压50ms 延时0ms". */
    public String getContent() {
        String press = " 按压" + duration + "ms 延时" + delayed + "ms";
        // Only click, swipe and random click show the press and wait times. A delay shows just its
        // wait, a loop start just its count, and loop end or none just the label. Example: a swipe
        // from (100,200) to (300,400) with 500 and 0 reads "滑屏命令 (100,200)→(300,400) 按压500ms
        // 延时0ms".
        switch (action) {
            case ACTION_DELAYED:
                return getActionTypeName() + " " + delayed + "ms";
            case ACTION_CLICK:
                return getActionTypeName() + " (" + x0 + "," + y0 + ")" + press;
            case ACTION_GESTURE:
                return getActionTypeName() + " (" + x0 + "," + y0 + ")→(" + x1 + "," + y1 + ")" + press;
            case ACTION_RANDOM_CLICK:
                return getActionTypeName() + " (" + x0 + "," + y0 + ")-(" + x1 + "," + y1 + ")" + press;
            case ACTION_FOR:
                return getActionTypeName() + " " + frequency + "次";
            default:
                return getActionTypeName();
        }
    }

    @Override
    public String toString() {
        return "ScriptCmdBean{action=" + action + ", x0=" + x0 + ", y0=" + y0 + ", x1=" + x1 + ", y1=" + y1
                + ", duration=" + duration + ", delayed=" + delayed + ", frequency=" + frequency + '}';
    }
}
