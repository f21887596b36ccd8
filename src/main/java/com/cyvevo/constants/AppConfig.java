/*
 * Declares two file-related string constants shared through an interface, with no behavior.
 */
package com.cyvevo.constants;

/**
 * 应用参数配置
 */

public interface AppConfig {
    String FILE_APP_DOWNLOAD = "IQB_DOWNLOAD";
    String FILE_CAMERA_CACHE = "IQB_CLASS_TEACHER";
}
