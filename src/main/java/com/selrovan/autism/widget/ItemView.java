/*
 * A compound row view that inflates a shared item layout into itself and fills an image and a
 * label. The constructor inflates the layout and finds both child views once, so each setContent
 * call only swaps the image and text.
 */
package com.selrovan.autism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrovan.autism.LayoutIds;
import com.selrovan.autism.ResourceIds;

public class ItemView extends LinearLayout{

    private LayoutInflater inflater;
    private LinearLayout itemLayout;
    private ImageView itemImage;
    private TextView itemText;
    
    public ItemView(Context context) {
        // Passing null attributes makes code-created views go through the same inflation as
        // XML-created ones.
        this(context, null);
    }
    
    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root it was given, which is this view, so
        // the cast holds.
        itemLayout = (LinearLayout) inflater.inflate(LayoutIds.common_widget_item, this, true);
        itemImage = itemLayout.findViewById(ResourceIds.common_widget_item_img);
        itemText = itemLayout.findViewById(ResourceIds.common_widget_item_text);
    }
    
    /**
     * textResId must be a string resource id; an unknown id makes setText throw.
     */
    public void setContent(int imageResId, int textResId) {
        itemImage.setImageResource(imageResId);
        itemText.setText(textResId);
    }
    
    /**
     * Uses the text as given, without any resource lookup.
     */
    public void setContent(int imageResId, String text) {
        itemImage.setImageResource(imageResId);
        itemText.setText(text);
    }
}
