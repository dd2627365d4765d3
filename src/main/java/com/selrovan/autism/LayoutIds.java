/*
 * Exposes three layout resource IDs from R.layout as public int constants under the same names.
 */
package com.selrovan.autism;

public final class LayoutIds {

    public static final int common_widgt_action_bar = R.layout.common_widgt_action_bar;
    public static final int common_widget_item = R.layout.common_widget_item;
    public static final int common_dialog_tutorial = R.layout.common_dialog_tutorial;
    
}
