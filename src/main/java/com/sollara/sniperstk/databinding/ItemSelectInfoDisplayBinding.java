/*
 * Declares the Switch handle and two bindable variables, an InfoDisplayType and a nullable
 * Boolean, for the item_select_info_display layout, along with static inflate and bind factories.
 * The setters are abstract, and each getter returns the last stored value, which is null until
 * set. Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind through the layout id.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.enumeration.InfoDisplayType;

public abstract class ItemSelectInfoDisplayBinding extends ViewDataBinding {

    @NonNull
    public final Switch switchButton;

    /**
     * Both fields are written only by the subclass setters; mIsChecked is a boxed Boolean, so it
     * can stay null until set.
     */
    @Bindable
    protected InfoDisplayType mInfoDisplayType;
    @Bindable
    protected Boolean mIsChecked;

    protected ItemSelectInfoDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the switch that the subclass pulled from slot 1 of the inflated layout's
        // bindings.
        this.switchButton = switchButton;
    }

    public abstract void setInfoDisplayType(@Nullable InfoDisplayType InfoDisplayType);

    @Nullable
    public InfoDisplayType getInfoDisplayType() {
        return mInfoDisplayType;
    }

    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @NonNull
    public static ItemSelectInfoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectInfoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectInfoDisplayBinding>inflateInternal(inflater, R.layout.item_select_info_display, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectInfoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere until the
        // caller adds it.
        return ViewDataBinding.<ItemSelectInfoDisplayBinding>inflateInternal(inflater, R.layout.item_select_info_display, null, false, component);
    }
    @NonNull
    public static ItemSelectInfoDisplayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectInfoDisplayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found for an existing view, which must come from this layout.
        return (ItemSelectInfoDisplayBinding)bind(component, view, R.layout.item_select_info_display);
    }




}
