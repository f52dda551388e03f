/*
 * Builds a labelled input row for warehouse screens: a title, an EditText and optional search,
 * scan and enter icons, all set up from XML attributes. Icon clicks, field clicks and focus
 * changes are passed to nullable lambda properties. Each listener reads its property only when the
 * event happens, so callers can assign the lambdas after construction. Callers then use the
 * setters and getters for the field text, a logistics number line and a shelf type label.
 */
package com.mibetra.xpxpicking.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.databinding.ViewItemCreateWareHouseBinding

class CreateWareHouseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding: ViewItemCreateWareHouseBinding =
        ViewItemCreateWareHouseBinding.inflate(LayoutInflater.from(context), this, true)
    var shelvesTypeString: String = ""
    var onSearchClick: ((view: View) -> Unit)? = null
    var onScanClick: ((view: View) -> Unit)? = null
    var onEnterClick: ((view: View) -> Unit)? = null
    /**
     * Invoked with Unit each time the field gains focus; losing focus triggers nothing.
     */
    var onHasFocusListener: ((Unit) -> Unit)? = null

    init {
        // All attribute values and every click and focus listener are applied only inside this
        // block, so a view built without attrs keeps the layout defaults and forwards no events.
        attrs?.apply {
            // Attributes are read by their index in R.styleable.CreateWareHouseItemView
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateWareHouseItemView)
            val title = typedArray.getString(6)
            binding.tvTitle.text = title
            val hint = typedArray.getString(5)
            binding.edtValue.hint = hint
            // Index 0 controls focusability, which is a separate flag from the isEnabled state
            // that setCanEdit toggles.
            val canEdit = typedArray.getBoolean(0, false)
            binding.edtValue.isFocusable = canEdit
            val canSearch = typedArray.getBoolean(2, false)
            binding.searchContainer.visibility = if (canSearch) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.searchContainer.setOnClickListener {
                onSearchClick?.invoke(it)
            }
            val canScan = typedArray.getBoolean(1, false)
            binding.imgScan.visibility = if (canScan) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.imgScan.setOnClickListener {
                onScanClick?.invoke(it)
            }
            val canEnter = typedArray.getBoolean(3, false)
            binding.imgEnter.visibility = if (canEnter) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.imgEnter.setOnClickListener {
                onEnterClick?.invoke(it)
            }
            binding.edtValue.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onHasFocusListener?.invoke(Unit)
                }

            }

            // Defaults to 1, so an unset attribute gives plain text; any value other than 1 or 2
            // leaves the layout's input type unchanged. It is read before recycle because the
            // TypedArray must not be used after recycling.
            val inputType = typedArray.getInt(4, 1)
            typedArray.recycle()
            when (inputType) {
                1 -> {
                    binding.edtValue.inputType = InputType.TYPE_CLASS_TEXT
                }
                2 -> {
                    binding.edtValue.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }

            // Tapping the field itself fires the same onEnterClick callback as the enter icon.
            binding.edtValue.setOnClickListener {
                onEnterClick?.invoke(it)
            }

        }
    }

    fun setEditValue(text: String) {
        binding.edtValue.setText(text)
    }

    fun setCanEdit(canEdit: Boolean) {
        binding.edtValue.isEnabled = canEdit
    }

    fun setLogisticsNum(num: String) {
        binding.tvLogisticsNum.visibility = View.VISIBLE
        binding.tvLogisticsNumHint.visibility = View.VISIBLE
        binding.tvLogisticsNum.text = num
    }

    fun clearLogisticsNum() {
        binding.tvLogisticsNum.text = ""
        binding.tvLogisticsNum.visibility = View.GONE
        binding.tvLogisticsNumHint.visibility = View.GONE
    }

    /**
     * Trimmed, so " A12 " comes back as "A12".
     */
    fun getEditValue() = binding.edtValue.text.toString().trim()

    fun getLogisticsNum() = binding.tvLogisticsNum.text.toString().trim()

    fun clearEdit() {
        binding.edtValue.setText("")
    }

    fun setCanScan(canScan: Boolean) {
        binding.imgScan.visibility = if (canScan) {
            View.VISIBLE
        } else {
            GONE
        }
    }

    fun setShelvesType(type: String) {
        // Keeps the raw code, so getShelvesType returns "1" or "2" rather than the displayed
        // label.
        shelvesTypeString = type
        // Visibility depends only on emptiness, so a code such as "3" shows the label with empty
        // text.
        binding.tvShelvesType.visibility = if (type.isEmpty()) View.GONE else View.VISIBLE
        binding.tvShelvesType.text = when (type) {
            "1" -> "取货仓"
            "2" -> "备货仓"
            else -> ""
        }
    }

    fun getShelvesType(): String {
        return shelvesTypeString
    }

    fun clearShelvesType() {
        shelvesTypeString = ""
        binding.tvShelvesType.text = ""
        binding.tvShelvesType.visibility = View.GONE
    }
}
