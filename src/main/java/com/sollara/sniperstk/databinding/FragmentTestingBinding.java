/*
 * Declares the binding type for the fragment_testing layout. It exposes two buttons, four text
 * views and a divider as final fields, and holds a TestingViewModel variable. A subclass passes
 * the views in through the constructor once, and the static inflate and bind overloads all reach
 * the library through R.layout.fragment_testing. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking forms.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.viewmodel.TestingViewModel;

public abstract class FragmentTestingBinding extends ViewDataBinding {
  // views

  @NonNull public final androidx.appcompat.widget.AppCompatButton buttonSettings;

  @NonNull public final androidx.appcompat.widget.AppCompatButton buttonStartBtCheck;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewRead;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewReadFailure;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewReadPass;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textViewResult;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View viewDivideLine;

  // variables

  @Bindable protected TestingViewModel mViewModel;


  /**
   * The subclass fixes which mapped view goes to which parameter. The fields are final, so they
   * cannot be swapped after construction.
   */
  protected FragmentTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSettings, AppCompatButton buttonStartBtCheck,
      AppCompatTextView textViewRead, AppCompatTextView textViewReadFailure,
      AppCompatTextView textViewReadPass, AppCompatTextView textViewResult, View viewDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettings = buttonSettings;
    this.buttonStartBtCheck = buttonStartBtCheck;
    this.textViewRead = textViewRead;
    this.textViewReadFailure = textViewReadFailure;
    this.textViewReadPass = textViewReadPass;
    this.textViewResult = textViewResult;
    this.viewDivideLine = viewDivideLine;
  }

  /**
   * Getters
   */
  @Nullable public TestingViewModel getViewModel() {
    // Returns the last view model stored by setViewModel, or null before one is set.
    return mViewModel;
  }

  /**
   * Setters
   */
  public abstract void setViewModel(@Nullable TestingViewModel ViewModel);

  // Static method start
  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need not know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the returned subclass. attachToRoot controls whether the new root is
    // added to root.
    return ViewDataBinding.<FragmentTestingBinding>inflateInternal(inflater, R.layout.fragment_testing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placement of the returned
    // root view.
    return ViewDataBinding.<FragmentTestingBinding>inflateInternal(inflater, R.layout.fragment_testing, null, false, component);
  }

  public static FragmentTestingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_testing, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a FragmentTestingBinding subclass.
    return (FragmentTestingBinding)bind(component, view, R.layout.fragment_testing);
  }

  // Static method end
}
