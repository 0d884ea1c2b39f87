package com.ralsario.im.provider;

import androidx.core.content.FileProvider;

/**
 * 文件提供者
 */
public final class BeesFileProvider extends FileProvider {
}
