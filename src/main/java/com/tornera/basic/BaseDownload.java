/*
 * Base for image downloaders: getSrcPath reads absolute image URLs from a page by CSS selector,
 * downLoadImages saves each one, and subclasses drive paging through downloadMore.
 */
package com.tornera.basic;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.jsoup.Jsoup;

public abstract class BaseDownload {

	/**
	 * Checked before every file; while false, downLoadImages throws StopException at once.
	 */
	public boolean isstart;
	private int timeout;

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public abstract void downloadMore(String savepath, String Main_url, String selector, String page, int startpage,
			int count, int timeOut, boolean typeflag);

	public List<String> getSrcPath(String url, String selector) throws Exception {
		return Jsoup.connect(url).timeout(timeout).get().select(selector).eachAttr("abs:src");
	}

	public void downLoadImages(List<String> srcList, String savepath) throws Exception {
		for (String src : srcList) {
			if (!isstart) {
				throw new StopException("终止下载!");
			}
			// The saved name is the text after the last slash, so ".../a/b.jpg" becomes "b.jpg"
			// and equal names overwrite; maxBodySize(0) lifts the size limit.
			Files.write(Paths.get(savepath, src.substring(src.lastIndexOf('/') + 1)),
					Jsoup.connect(src).ignoreContentType(true).maxBodySize(0).timeout(timeout).execute().bodyAsBytes());
		}
	}

	public void tips(String message) {
		System.out.println(message);
	}

	public void log(String message) {
		System.out.println(message);
	}

	public void progress(int percent) {
		System.out.println(percent + "%");
	}

}
