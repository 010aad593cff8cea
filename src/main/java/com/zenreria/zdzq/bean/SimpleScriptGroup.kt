package com.zenreria.zdzq.bean

import java.util.TreeMap

/** Export/import shape of a script group (Gson JSON). */
data class SimpleScriptGroup(
    val name: String = "",
    val actionMap: TreeMap<String, ScriptCmdBean> = TreeMap()
)
