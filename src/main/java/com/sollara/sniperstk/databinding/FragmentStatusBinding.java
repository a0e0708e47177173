/*
 * Declares the binding type for the fragment_status layout, exposing its ViewPager and
 * CircleIndicator as final fields and holding a StatusViewModel variable. Every static inflate and
 * bind overload ends in a call that passes R.layout.fragment_status, so the concrete subclass is
 * chosen by the data binding library from that layout id. The overloads without a component
 * argument supply DataBindingUtil's default component and then delegate to the deprecated forms
 * that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.viewmodel.StatusViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentStatusBinding extends ViewDataBinding {
  // views

  @NonNull public final CircleIndicator indicator;

  @NonNull public final ViewPager viewPager;

  // variables

  @Bindable protected StatusViewModel mViewModel;


  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ViewPager viewPager) {
    // The local field count sizes the base class's table of observed fields; a subclass passes how
    // many observable values it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Getters
   */
  @Nullable public StatusViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  /**
   * Setters
   */
  public abstract void setViewModel(@Nullable StatusViewModel ViewModel);

  // Static method start
  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set one get the same
    // behaviour as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, null, false, component);
  }

  public static FragmentStatusBinding bind(@NonNull View view) {
    // This is used for a view already inflated from fragment_status, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id; the cast holds because that id is
    // mapped to this type.
    return (FragmentStatusBinding)bind(component, view, R.layout.fragment_status);
  }

  // Static method end
}
