/*
 * Wraps a bare ImageView as a RecyclerView row holder; the view passed in must itself be an
 * ImageView, because the constructor casts it.
 */
package com.quanonix.www.adapter.index;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//Holder 可根据需求 自定义
class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
