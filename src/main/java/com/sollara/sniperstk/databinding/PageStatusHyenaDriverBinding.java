/*
 * Declares the binding for a driver status page with eight info-row includes and one title bar
 * include, plus a title string and a StatusViewModel as bindable variables. The constructor keeps
 * every include in a public final field and registers each as a child of this binding. Subclasses
 * implement setTitle and setStatusViewModel, and the getters return the stored fields. Static
 * inflate and bind helpers create or attach an instance for the page_status_hyena_driver layout.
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
import com.sollara.sniperstk.viewmodel.StatusViewModel;

public abstract class PageStatusHyenaDriverBinding extends ViewDataBinding {
  @NonNull
  public final ItemStatusInfoBinding layoutBikeId;

  @NonNull
  public final ItemStatusInfoBinding layoutBootloaderVersion;

  @NonNull
  public final ItemStatusInfoBinding layoutFactoryManufactureDate;

  @NonNull
  public final ItemStatusInfoBinding layoutFrameNumber;

  @NonNull
  public final ItemStatusInfoBinding layoutHardwareVersion;

  @NonNull
  public final ItemStatusInfoBinding layoutModuleId;

  @NonNull
  public final ItemStatusInfoBinding layoutPartNumber;

  @NonNull
  public final ItemStatusInfoBinding layoutSoftwareVersion;

  /**
   * The one include of type ViewTitlebarBinding; the other eight are ItemStatusInfoBinding rows.
   */
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  /**
   * Null until a subclass setter writes it; read back by getTitle.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected StatusViewModel mStatusViewModel;

  /**
   * The include arguments come in already created and in this fixed order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected PageStatusHyenaDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemStatusInfoBinding layoutBikeId,
      ItemStatusInfoBinding layoutBootloaderVersion,
      ItemStatusInfoBinding layoutFactoryManufactureDate, ItemStatusInfoBinding layoutFrameNumber,
      ItemStatusInfoBinding layoutHardwareVersion, ItemStatusInfoBinding layoutModuleId,
      ItemStatusInfoBinding layoutPartNumber, ItemStatusInfoBinding layoutSoftwareVersion,
      ViewTitlebarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBikeId = layoutBikeId;
    // Registers the row as a contained binding with this one as its parent. Each include
    // assignment here is followed by the same call.
    setContainedBinding(this.layoutBikeId);
    this.layoutBootloaderVersion = layoutBootloaderVersion;
    setContainedBinding(this.layoutBootloaderVersion);
    this.layoutFactoryManufactureDate = layoutFactoryManufactureDate;
    setContainedBinding(this.layoutFactoryManufactureDate);
    this.layoutFrameNumber = layoutFrameNumber;
    setContainedBinding(this.layoutFrameNumber);
    this.layoutHardwareVersion = layoutHardwareVersion;
    setContainedBinding(this.layoutHardwareVersion);
    this.layoutModuleId = layoutModuleId;
    setContainedBinding(this.layoutModuleId);
    this.layoutPartNumber = layoutPartNumber;
    setContainedBinding(this.layoutPartNumber);
    this.layoutSoftwareVersion = layoutSoftwareVersion;
    setContainedBinding(this.layoutSoftwareVersion);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
  }

  /**
   * Abstract; the concrete binding chooses how a new title marks bindings for the next pass.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The matching getter below only returns mStatusViewModel, so any effect of a new model lives in
   * the subclass.
   */
  public abstract void setStatusViewModel(@Nullable StatusViewModel StatusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  @NonNull
  public static PageStatusHyenaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the inflate overloads all reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusHyenaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the view is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<PageStatusHyenaDriverBinding>inflateInternal(inflater, R.layout.page_status_hyena_driver, root, attachToRoot, component);
  }

  @NonNull
  public static PageStatusHyenaDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusHyenaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<PageStatusHyenaDriverBinding>inflateInternal(inflater, R.layout.page_status_hyena_driver, null, false, component);
  }

  public static PageStatusHyenaDriverBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusHyenaDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from page_status_hyena_driver.
    return (PageStatusHyenaDriverBinding)bind(component, view, R.layout.page_status_hyena_driver);
  }
}
