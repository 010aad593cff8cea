/*
 * Holds one saved script group as a LitePal row; the converters in ScriptGroup.kt read and write
 * its name and scriptJson.
 */
package com.zenreria.zdzq.db;

import org.litepal.crud.LitePalSupport;

/** A stored script group: its name and its command map (name to ScriptCmdBean) as Gson JSON. */
public class ScriptGroupBean extends LitePalSupport {
    /**
     * The id has only a getter, and LitePal supplies the value when the row is saved or loaded.
     */
    private long id;
    private String name;
    private String scriptJson;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScriptJson() {
        return scriptJson;
    }

    public void setScriptJson(String scriptJson) {
        this.scriptJson = scriptJson;
    }
}
