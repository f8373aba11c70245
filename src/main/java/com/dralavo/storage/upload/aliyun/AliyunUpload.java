/*
 * Declares an empty final class with no fields or methods.
 */
package com.dralavo.storage.upload.aliyun;

public final class AliyunUpload {
}
