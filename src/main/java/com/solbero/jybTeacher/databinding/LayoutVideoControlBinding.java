/*
 * Holds typed references to the twenty views of layout_video_control. These include the
 * playerState and screenMode images, two sets of position text, duration text and SeekBar, and
 * text views for content, like, talk and share counts. No bindable variables are declared, so the
 * binding only gives typed access to views, and the code using the fields must attach any
 * behavior. Instances come from the inflate overloads, which create the layout, or the bind
 * overloads, which wrap an existing view. The non-deprecated forms pass DataBindingUtil's default
 * component on.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class LayoutVideoControlBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null. The subclass fills them once from its mapBindings
     * slots, and they cannot be replaced later.
     */
    @NonNull
    public final LinearLayout controlbar;
    /**
     * There are two parallel sets of position text, duration text and SeekBar: the infoSmall*
     * views and the video* views. Code that shows progress must pick one set or update both.
     */
    @NonNull
    public final RelativeLayout infoSmallBar;
    @NonNull
    public final TextView infoSmallDuration;
    @NonNull
    public final TextView infoSmallPosition;
    @NonNull
    public final SeekBar infoSmallSeekbar;
    @NonNull
    public final TextView itemVideoContent;
    @NonNull
    public final TextView itemVideoLikeNum;
    @NonNull
    public final TextView itemVideoShare;
    @NonNull
    public final TextView itemVideoTalkNum;
    /**
     * layoutControl is the layout's root view, the same view passed in as _root.
     */
    @NonNull
    public final RelativeLayout layoutControl;
    @NonNull
    public final LinearLayout numL;
    @NonNull
    public final ImageView playerState;
    @NonNull
    public final LinearLayout positionL;
    @NonNull
    public final ImageView screenMode;
    @NonNull
    public final LinearLayout seekbarParent;
    @NonNull
    public final LinearLayout seekbarParentSmall;
    @NonNull
    public final TextView videoDuration;
    @NonNull
    public final TextView videoPosition;
    @NonNull
    public final SeekBar videoSeekBar;
    @NonNull
    public final LinearLayout videoTimeL;

    /**
     * Parameters follow the alphabetical order of field names, not the order of views in the
     * layout. The subclass maps its slot numbers onto this order, so a new view must be added in
     * both places in matching position.
     */
    protected LayoutVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout controlbar
        , RelativeLayout infoSmallBar
        , TextView infoSmallDuration
        , TextView infoSmallPosition
        , SeekBar infoSmallSeekbar
        , TextView itemVideoContent
        , TextView itemVideoLikeNum
        , TextView itemVideoShare
        , TextView itemVideoTalkNum
        , RelativeLayout layoutControl
        , LinearLayout numL
        , ImageView playerState
        , LinearLayout positionL
        , ImageView screenMode
        , LinearLayout seekbarParent
        , LinearLayout seekbarParentSmall
        , TextView videoDuration
        , TextView videoPosition
        , SeekBar videoSeekBar
        , LinearLayout videoTimeL
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlbar = controlbar;
        this.infoSmallBar = infoSmallBar;
        this.infoSmallDuration = infoSmallDuration;
        this.infoSmallPosition = infoSmallPosition;
        this.infoSmallSeekbar = infoSmallSeekbar;
        this.itemVideoContent = itemVideoContent;
        this.itemVideoLikeNum = itemVideoLikeNum;
        this.itemVideoShare = itemVideoShare;
        this.itemVideoTalkNum = itemVideoTalkNum;
        this.layoutControl = layoutControl;
        this.numL = numL;
        this.playerState = playerState;
        this.positionL = positionL;
        this.screenMode = screenMode;
        this.seekbarParent = seekbarParent;
        this.seekbarParentSmall = seekbarParentSmall;
        this.videoDuration = videoDuration;
        this.videoPosition = videoPosition;
        this.videoSeekBar = videoSeekBar;
        this.videoTimeL = videoTimeL;
    }

    @NonNull
    public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoControlBinding>inflateInternal(inflater, R.layout.layout_video_control, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoControlBinding>inflateInternal(inflater, R.layout.layout_video_control, null, false, component);
    }

    @NonNull
    public static LayoutVideoControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutVideoControlBinding)bind(component, view, R.layout.layout_video_control);
    }
}
