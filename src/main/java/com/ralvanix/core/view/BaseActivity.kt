package com.ralvanix.core.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Each one hosts a navigation host with the id navHostFragment.
 */
open class BaseActivity : AppCompatActivity()
