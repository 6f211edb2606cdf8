/*
 * Part of the AppUpdater stand-in (com.king.app.updater; the library is not served by the package
 * registry): the FileProvider that hands the downloaded APK to the package installer. Declared in
 * the manifest with authority <package>.appupdater.fileprovider and paths xml/app_updater_paths.
 */
package com.king.app.updater.provider;

import androidx.core.content.FileProvider;

public class AppUpdaterFileProvider extends FileProvider {
}
