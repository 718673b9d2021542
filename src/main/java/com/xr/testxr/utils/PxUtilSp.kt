/*
 * Exercises Kotlin function types: a function reference and lambdas passed to a higher-order
 * function, typed lambdas, and string templates.
 */
package com.xr.testxr.utils

class PxUtilSp() {

    companion object{
        @JvmStatic
        var name = ""
        @JvmStatic
        fun getUserName():String{
            return "ddd"
        }
    }

    /**
     * Invokes action with name and discards its returned string.
     */
    fun openListenItem(name: String,action: (String) -> String) {
        action(name)
    }

    fun listenBack(name: String): String {
        LogUtil.printDebug("dddd")
        return "hehe"
    }

    fun studyMain() {
        openListenItem("你好", ::listenBack)
        openListenItem("你好") {
            // The labeled return leaves only this lambda, handing its value back to
            // openListenItem.
            return@openListenItem "hehe"
        }

        // Without a return, the lambda's last expression becomes its result.
        openListenItem("你好") {
            "呵呵"
        }

        /**
         * lambda 表达式
         */
        val sayHello: (Int, String) -> String = { age: Int, name: String ->
            "$name:$age"
        }
        //当有且只有一个参数时可以省略类型
        val sayHello2: (String) -> String = {
            "${it}长度"
        }
        LogUtil.printDebug(sayHello(11, "哈哈"))
        LogUtil.printDebug(sayHello2("111111"))

        //字符串模板表达式
        val name = "aaa"
        "${name}bb bb"
    }
}
