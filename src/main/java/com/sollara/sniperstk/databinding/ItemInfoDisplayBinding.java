/*
 * Declares the binding type for the item_info_display layout, exposing three text views for a
 * name, unit and value. It holds two bindable variables: an InfoDisplayType and a String value.
 * Both setters are abstract, so how a change reaches the views depends on the concrete subclass.
 * The static inflate and bind overloads all resolve through R.layout.item_info_display; overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.enumeration.InfoDisplayType;

public abstract class ItemInfoDisplayBinding extends ViewDataBinding {
  // views

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewInfoDisplayName;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewInfoDisplayUnit;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewInfoDisplayValue;

  // variables

  @Bindable protected InfoDisplayType mInfoDisplayType;

  /**
   * The value is held as a String, so any number shown in the item must be formatted before it is
   * set.
   */
  @Bindable protected String mInfoDisplayValue;


  /**
   * The three views are stored once in final fields; the subclass decides which mapped view fills
   * each parameter.
   */
  protected ItemInfoDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewInfoDisplayName, AppCompatTextView textViewInfoDisplayUnit,
      AppCompatTextView textViewInfoDisplayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewInfoDisplayName = textViewInfoDisplayName;
    this.textViewInfoDisplayUnit = textViewInfoDisplayUnit;
    this.textViewInfoDisplayValue = textViewInfoDisplayValue;
  }

  /**
   * Getters
   */
  @Nullable public InfoDisplayType getInfoDisplayType() {
    // Returns the type last given to setInfoDisplayType, or null before it is set.
    return mInfoDisplayType;
  }

  @Nullable public String getInfoDisplayValue() {
    return mInfoDisplayValue;
  }

  /**
   * Setters
   */
  public abstract void setInfoDisplayType(@Nullable InfoDisplayType InfoDisplayType);

  /**
   * Subclasses are expected to record a change here so that the value text refreshes on the next
   * pass.
   */
  public abstract void setInfoDisplayValue(@Nullable String InfoDisplayValue);

  // Static method start
  @NonNull
  public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass; attachToRoot decides whether root receives the
    // inflated view.
    return ViewDataBinding.<ItemInfoDisplayBinding>inflateInternal(inflater, R.layout.item_info_display, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, this suits list items whose container adds the view itself.
    return ViewDataBinding.<ItemInfoDisplayBinding>inflateInternal(inflater, R.layout.item_info_display, null, false, component);
  }

  public static ItemInfoDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_info_display to an ItemInfoDisplayBinding
    // subclass.
    return (ItemInfoDisplayBinding)bind(component, view, R.layout.item_info_display);
  }

  // Static method end
}
