/*
 * Replaces the Toolbar's built-in title and subtitle with two text views inflated from a layout,
 * and routes the overridden title and subtitle setters, colors and text appearances to those
 * views. The constructor inflates the views, clears the base title, then reads the XML title and
 * subtitle attributes and passes them through the same overridden setters. The getters read back
 * from the views, so they return what is shown rather than the base Toolbar's own state.
 */
package com.bi.musicstore.music.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bi.musicstore.R

class AppToolbar @SuppressLint("RestrictedApi")
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Holds the last value passed to setTitle(CharSequence?).
     */
    var titleText: CharSequence? = null
    /**
     * Holds the last value passed to setSubtitle(CharSequence?).
     */
    var subTitleText: CharSequence? = null

    init {
        // Must run before any title or subtitle is set, because every setter looks its view up by
        // id and the safe calls would otherwise drop the text silently.
        View.inflate(context, R.layout.app_toolbar_title, this)
        overflowIcon = resources.getDrawable(R.drawable.ms_ic_app_menu)
        // Clear the built-in title; the inflated text views show it instead.
        super.setTitle("")
        // Pushes the title and subtitle declared in the layout into the inflated views.
        val a = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.Toolbar, defStyleAttr, 0)
        // Goes through the setTitle(CharSequence?) override, so the XML title lands in the
        // inflated title view.
        title = a.getText(androidx.appcompat.R.styleable.Toolbar_title)
        // A missing subtitle attribute yields null, which hides the subtitle view.
        setSubtitle(a.getText(androidx.appcompat.R.styleable.Toolbar_subtitle))
        a.recycle()
    }

    override fun getSubtitle(): CharSequence {
        // Falls back to an empty string when the subtitle view can't be found.
        return findViewById<TextView>(R.id.toolbarSubTitleTv)?.text ?: ""
    }

    /**
     * Returns null if the title view can't be found.
     */
    override fun getTitle(): CharSequence? {
        return findViewById<TextView>(R.id.toolbarTitleTv)?.text
    }

    override fun setSubtitle(resId: Int) {
        // Resolves the string resource, then goes through setSubtitle(CharSequence?), so
        // visibility is updated too.
        subtitle = resources.getText(resId)
    }

    @SuppressLint("RestrictedApi")
    override fun setSubtitleTextAppearance(context: Context?, resId: Int) {
        findViewById<TextView>(R.id.toolbarSubTitleTv)?.setTextAppearance(context, resId)
    }

    override fun setSubtitleTextColor(color: Int) {
        findViewById<TextView>(R.id.toolbarSubTitleTv)?.setTextColor(color)
    }

    override fun setTitle(resId: Int) {
        title = resources.getText(resId)
    }

    @SuppressLint("RestrictedApi")
    override fun setTitleTextAppearance(context: Context?, resId: Int) {
        findViewById<TextView>(R.id.toolbarTitleTv)?.setTextAppearance(context, resId)
    }

    override fun setTitleTextColor(color: Int) {
        findViewById<TextView>(R.id.toolbarTitleTv)?.setTextColor(color)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        subTitleText = subtitle
        // Only null hides the view; an empty string leaves it visible but blank.
        findViewById<TextView>(R.id.toolbarSubTitleTv)?.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.toolbarSubTitleTv)?.text = subtitle
    }

    override fun setSubtitleTextColor(color: ColorStateList) {
        findViewById<TextView>(R.id.toolbarSubTitleTv)?.setTextColor(color)
    }

    /**
     * Unlike the subtitle, a null title clears the text but leaves the title view visible.
     */
    override fun setTitle(title: CharSequence?) {
        titleText = title
        findViewById<TextView>(R.id.toolbarTitleTv)?.text = title
    }

    override fun setTitleTextColor(color: ColorStateList) {
        findViewById<TextView>(R.id.toolbarTitleTv)?.setTextColor(color)
    }
}
