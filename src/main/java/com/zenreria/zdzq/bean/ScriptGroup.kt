/*
 * Converts a script group between the stored row, the editing form and the export form. Only the
 * name and the command map cross over, and the row keeps the map as JSON. The list is always
 * rebuilt empty.
 */
package com.zenreria.zdzq.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.db.ScriptGroupBean
import java.util.TreeMap

/**
 * A script group being edited: its name and its commands by name (sorted by name). The third
 * component is a plain list of commands the editor starts empty.
 */
data class ScriptGroup(
    val name: String,
    val actionMap: TreeMap<String, ScriptCmdBean>,
    val list: List<ScriptCmdBean>
)

/** The row keeps the name and the command map as JSON. */
fun ScriptGroupBean.toScriptGroup(): ScriptGroup {
    /**
     * The TypeToken keeps the TreeMap's value type, so entries come back as ScriptCmdBean. A null
     * result becomes an empty map.
     */
    val map: TreeMap<String, ScriptCmdBean>? = Gson().fromJson(
        scriptJson, object : TypeToken<TreeMap<String, ScriptCmdBean>>() {}.type
    )
    return ScriptGroup(name ?: "", map ?: TreeMap(), listOf())
}

/**
 * Passing an existing row rewrites it in place, while the default argument makes a new unsaved
 * row.
 */
fun ScriptGroup.toScriptGroupBean(bean: ScriptGroupBean = ScriptGroupBean()): ScriptGroupBean {
    bean.name = name
    bean.scriptJson = Gson().toJson(actionMap)
    return bean
}

fun ScriptGroup.toSimpleScriptGroup(): SimpleScriptGroup = SimpleScriptGroup(name, actionMap)
