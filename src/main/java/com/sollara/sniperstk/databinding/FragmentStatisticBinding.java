/*
 * Abstract binding for the statistic fragment layout. It holds the layout's six views as final
 * fields and a bindable StatisticViewModel that subclasses set through setViewModel. Its static
 * inflate and bind factories all go through ViewDataBinding with R.layout.fragment_statistic.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleveroad.adaptivetablelayout.AdaptiveTableLayout;
import com.sollara.sniperstk.R;
import com.sollara.sniperstk.viewmodel.StatisticViewModel;

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonClear;

  @NonNull
  public final AppCompatImageButton buttonControlRecord;

  @NonNull
  public final AppCompatImageButton buttonExport;

  @NonNull
  public final AdaptiveTableLayout layoutTable;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected StatisticViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * references are stored exactly as given.
   */
  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonClear, AppCompatImageButton buttonControlRecord,
      AppCompatImageButton buttonExport, AdaptiveTableLayout layoutTable,
      ConstraintLayout layoutTitleBar, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonControlRecord = buttonControlRecord;
    this.buttonExport = buttonExport;
    this.layoutTable = layoutTable;
    this.layoutTitleBar = layoutTitleBar;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Subclasses store the model here; null is accepted.
   */
  public abstract void setViewModel(@Nullable StatisticViewModel viewModel);

  @Nullable
  public StatisticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, component);
  }

  public static FragmentStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects the binding for
    // fragment_statistic, and the result is cast to this type.
    return (FragmentStatisticBinding)bind(component, view, R.layout.fragment_statistic);
  }
}
