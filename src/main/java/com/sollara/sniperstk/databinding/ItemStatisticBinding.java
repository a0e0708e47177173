/*
 * Declares the single bindable String text for the item_statistic layout, along with static
 * inflate and bind factories. It exposes no view fields, so the binding root is the only handle on
 * the view. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind through the layout id. setText is left to the subclass,
 * and getText returns the stored value, which is null until set.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public abstract class ItemStatisticBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    /**
     * No views are passed up, because the layout's only bound view is its root.
     */
    protected ItemStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticBinding>inflateInternal(inflater, R.layout.item_statistic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ItemStatisticBinding>inflateInternal(inflater, R.layout.item_statistic, null, false, component);
    }
    @NonNull
    public static ItemStatisticBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemStatisticBinding)bind(component, view, R.layout.item_statistic);
    }




}
