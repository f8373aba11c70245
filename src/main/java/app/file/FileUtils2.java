/*
 * Static helpers that delete a file or test that it exists by path, after rejecting null, empty or
 * whitespace-only paths.
 */
package app.file;

import java.io.File;

public class FileUtils2 {

	public FileUtils2(){
		// Throwing here means the class can be used only through its static methods.
		throw new IllegalStateException("Utils class");
	}

	/**
	 * 删除文件
	 */
	public static boolean delete(String fileFullName) {
		if (isBlank(fileFullName)) {
			return false;
		}
		File file = new File(fileFullName);
		// Directories are never deleted and give false; for other paths the result is whatever
		// File.delete reports.
		if (file.isDirectory()) {
			return false;
		}
		return file.delete();
	}

	/**
	 * 判断文件是否存在
	 */
	public static boolean exists2(String fileFullName) {
		if (isBlank(fileFullName)) {
			return false;
		}
		File file = new File(fileFullName);
		return file.exists();
	}

	public static boolean isEmpty(String cs) {
		return cs == null || "".equals(cs);
	}

	public static boolean isBlank(String cs) {
		if (isEmpty(cs)) {
			return true;
		}
		// A string of spaces such as "  " trims to empty and counts as blank.
		return "".equals(cs.trim());
	}

}
