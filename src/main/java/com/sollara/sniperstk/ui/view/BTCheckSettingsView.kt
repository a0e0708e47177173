/*
 * Holds five check settings as public properties and keeps a form of edit texts in step with them.
 * The values start at the repository defaults. Each time the view is attached to a window, it
 * copies the BTCheckManager values into the properties and the boxes. A text watcher on each box
 * parses user edits back into its property. Nothing here writes the values back to the manager, so
 * callers read the properties. The view must be built with the BTCheckManager constructor before
 * it is attached.
 */
package com.sollara.sniperstk.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import com.sollara.sniperstk.R
import com.sollara.sniperstk.manager.BTCheckManager
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_CHECK_COUNT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_FAILURE_THRESHOLD
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_INTERNAL_TIMEOUT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_RETRY_COUNT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_TIMEOUT

class BTCheckSettingsView @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * The types come from the defaults. The watchers parse checkCount, failureThreshold and
     * retryCount as Int, and internalTimeout and timeout as Long.
     */
    var checkCount = DEFAULT_CHECK_COUNT
    var failureThreshold = DEFAULT_FAILURE_THRESHOLD
    var internalTimeout = DEFAULT_INTERNAL_TIMEOUT
    var retryCount = DEFAULT_RETRY_COUNT
    var timeout = DEFAULT_TIMEOUT

    /**
     * Only the secondary constructor sets this, and onAttachedToWindow reads it. Attaching a view
     * made by the XML constructor therefore throws UninitializedPropertyAccessException.
     */
    private lateinit var btCheckManager: BTCheckManager

    /**
     * This runs before the secondary constructor body, so initializeView must not use
     * btCheckManager.
     */
    init {
       initializeView()
    }

    constructor(context: Context, btCheckManager: BTCheckManager) : this(context, null) {
        this.btCheckManager = btCheckManager
    }

    /**
     * Each attach reloads all five values from the manager, replacing any edits made before a
     * detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        checkCount = btCheckManager.checkCount
        // setText fires the watcher below, which parses the same text back, so the property and
        // the box agree.
        findViewById<AppCompatEditText>(R.id.editTextCheckCount).setText(checkCount.toString())

        failureThreshold = btCheckManager.failureThreshold
        findViewById<AppCompatEditText>(R.id.editTextFailureThreshold).setText(failureThreshold.toString())

        internalTimeout = btCheckManager.internalTimeout
        findViewById<AppCompatEditText>(R.id.editTextInternalTimeout).setText(internalTimeout.toString())

        retryCount = btCheckManager.retryCount
        findViewById<AppCompatEditText>(R.id.editTextRetryCount).setText(retryCount.toString())

        timeout = btCheckManager.timeout
        findViewById<AppCompatEditText>(R.id.editTextTimeout).setText(timeout.toString())
    }

    private fun initializeView() {
        // Inflating with this as the root adds the layout's children, so the findViewById calls
        // below can find the boxes.
        View.inflate(context, R.layout.view_bt_check_settings, this)

        // Empty text is skipped, so clearing a box keeps the previous value, as does text that is
        // not a valid number for its field, e.g. "3000000000".
        findViewById<AppCompatEditText>(R.id.editTextCheckCount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    // There is no range check here: "0" or "-5" is stored as typed.
                    checkCount = editable.toString().toIntOrNull() ?: checkCount
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        findViewById<AppCompatEditText>(R.id.editTextFailureThreshold).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    failureThreshold = editable.toString().toIntOrNull() ?: failureThreshold
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        findViewById<AppCompatEditText>(R.id.editTextInternalTimeout).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    // Parsing as Long accepts values beyond the Int range, so "3000000000" is kept
                    // for this field.
                    internalTimeout = editable.toString().toLongOrNull() ?: internalTimeout
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        findViewById<AppCompatEditText>(R.id.editTextRetryCount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    retryCount = editable.toString().toIntOrNull() ?: retryCount
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        findViewById<AppCompatEditText>(R.id.editTextTimeout).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    timeout = editable.toString().toLongOrNull() ?: timeout
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }
}
