/*
 * Declares typed handles for a status row and three bindable String variables (title, value, unit)
 * for the item_status_info layout. The handles are the title, value and unit text views plus a
 * plain View named viewTitle. The setters are abstract and left to a concrete subclass, and each
 * getter returns the last stored string, which is null until set. The static inflate and bind
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind through the layout id and cast the result to this
 * type.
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

public abstract class ItemStatusInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewValue;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTitle;

    /**
     * The three strings are independent, and each is written only through its abstract setter.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mUnit;

    protected ItemStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView textViewTitle,
        androidx.appcompat.widget.AppCompatTextView textViewUnit,
        androidx.appcompat.widget.AppCompatTextView textViewValue,
        View viewTitle) {
        // Each view reference is final, assigned once here and never replaced for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewUnit = textViewUnit;
        this.textViewValue = textViewValue;
        this.viewTitle = viewTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setUnit(@Nullable String Unit);

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @NonNull
    public static ItemStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatusInfoBinding>inflateInternal(inflater, R.layout.item_status_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, with root null and attachToRoot false, so the caller
        // adds getRoot() where needed.
        return ViewDataBinding.<ItemStatusInfoBinding>inflateInternal(inflater, R.layout.item_status_info, null, false, component);
    }
    @NonNull
    public static ItemStatusInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatusInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view that was inflated from item_status_info; the cast relies on that.
        return (ItemStatusInfoBinding)bind(component, view, R.layout.item_status_info);
    }




}
