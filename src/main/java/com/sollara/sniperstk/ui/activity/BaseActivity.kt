/*
 * Base activity that calls keepScreenOn(true) right after the standard onCreate, for every
 * subclass.
 */
package com.sollara.sniperstk.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollara.sniperstk.extension.keepScreenOn

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keepScreenOn(true)
    }
}
