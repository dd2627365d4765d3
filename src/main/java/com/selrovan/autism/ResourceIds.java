/*
 * Mirrors nine view IDs from R.id as public int constants with matching names: four for the action
 * bar and its title, left and right parts, three for an item widget with its image and text, and
 * two language IDs.
 */
package com.selrovan.autism;

public final class ResourceIds {

    public static final int common_widget_action_bar = R.id.common_widget_action_bar;
    public static final int common_widget_action_bar_title = R.id.common_widget_action_bar_title;
    public static final int common_widget_action_bar_left = R.id.common_widget_action_bar_left;
    public static final int common_widget_action_bar_right = R.id.common_widget_action_bar_right;

    public static final int common_widget_item = R.id.common_widget_item;
    public static final int common_widget_item_img = R.id.common_widget_item_img;
    public static final int common_widget_item_text = R.id.common_widget_item_text;
    
    public static final int language_ch = R.id.language_ch;
    public static final int language_en = R.id.language_en;

}
