/*
 * Holds one saved script as a LitePal row, with its command list kept as a JSON string that
 * callers encode and decode themselves.
 */
package com.zenreria.zdzq.db;

import org.litepal.crud.LitePalSupport;

/**
 * A stored script: its name, create and update time ("yyyy-MM-dd HH:mm:ss") and its commands as
 * the Gson JSON of a List of ScriptCmdBean.
 */
public class ScriptDataBean extends LitePalSupport {
    /**
     * The id is read-only here and is filled in when LitePal saves or loads the row.
     */
    private long id;
    private String name;
    /**
     * createTime has no setter, so the four-argument constructor fixes it. Only name, updateTime
     * and scriptJson change afterwards.
     */
    private String createTime;
    private String updateTime;
    private String scriptJson;

    /**
     * The empty constructor lets rows be rebuilt when they are read back; all fields start null
     * and id starts at 0.
     */
    public ScriptDataBean() {
    }

    public ScriptDataBean(String name, String createTime, String updateTime, String scriptJson) {
        this.name = name;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.scriptJson = scriptJson;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getScriptJson() {
        return scriptJson;
    }

    public void setScriptJson(String scriptJson) {
        this.scriptJson = scriptJson;
    }
}
