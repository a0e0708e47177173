/*
 * Gives fragments a shared visibility lifecycle: once the view exists, init runs and then onShown.
 * After that, onShown and onHidden follow hide and show toggles, and onHidden also runs when the
 * fragment is destroyed. Subclasses must supply init and can pair work between onShown and
 * onHidden, such as starting and stopping a listener, while back presses stay unhandled by
 * default.
 */
package com.sollara.sniperstk.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.sollara.sniperstk.callback.OnBackPressedListener

import org.koin.core.KoinComponent

import timber.log.Timber

/**
 * 基类Fragment，提供一些通用属性和操作
 */
abstract class BaseFragment : Fragment(), OnBackPressedListener, KoinComponent{

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Timber.treeCount() > 0) Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
        onShown()
    }

    override fun onDestroy() {
        onHidden()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden() else onShown()
    }

    /**
     * 初始化一些属性和操作
     * @param savedInstanceState 被内存重启前保存的数据
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 处理物理返回按钮被点击逻辑
     */
    override fun onBackPressed(): Boolean = false

    /**
     * 当该Fragment被显示时调用
     */
    open fun onShown() {}

    /**
     * 当该Fragment被隐藏时调用
     */
    open fun onHidden() {}
}
