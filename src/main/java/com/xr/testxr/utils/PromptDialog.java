package com.xr.testxr.utils;

/**
 * 提示框类型；UpdateDialog 只持有并返回它（getPromptDialog），从不创建。
 */
public class PromptDialog {
}
