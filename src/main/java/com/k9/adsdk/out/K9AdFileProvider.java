/*
 * Empty FileProvider subclass that gives the SDK a provider class name of its own.
 */
package com.k9.adsdk.out;

import android.support.v4.content.FileProvider;

public class K9AdFileProvider extends FileProvider {
}
