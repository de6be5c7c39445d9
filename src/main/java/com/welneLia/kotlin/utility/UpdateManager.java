/*
 * Empty lifecycle observer that declares no callbacks, so registering it changes nothing.
 */
package com.welneLia.kotlin.utility;

import androidx.lifecycle.LifecycleObserver;

public class UpdateManager implements LifecycleObserver {
}
