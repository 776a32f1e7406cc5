/*
 * Downloads images from a paged site, one page at a time: for each page from startpage through
 * count pages it builds the page URL, collects image addresses matching the selector and saves
 * them. The inherited isstart flag can end the loop early, and so can a StopException, while any
 * other error skips only that page.
 */
package com.tornera.plugin.fairyring;

import com.tornera.basic.BaseDownload;
import com.tornera.basic.StopException;

import java.util.List;

public class FairyringDownLoad extends BaseDownload {

	public static void main(String[] args) {
		// Arguments in order: save path, main URL, selector, page suffix, start page, count,
		// timeout, first-page flag.
		new FairyringDownLoad().downloadMore(args[0], args[1], args[2], args[3], Integer.parseInt(args[4]),
				Integer.parseInt(args[5]), Integer.parseInt(args[6]), Boolean.parseBoolean(args[7]));
	}

	@Override
	public void downloadMore(String savepath, String Main_url, String selector, String page, int startpage, int count,
			int timeOut, boolean typeflag) {
		int max = startpage + count;
		isstart = true;// 下载是否还在继续
		setTimeout(timeOut);// 设置链接超时
		String Urlpage = null;
		int pagei = startpage;
		int progressi = 1;
		String MainUrl = Main_url;
		// With the slash added, page 3 and suffix ".html" give the main URL plus "3.html".
		if (!MainUrl.endsWith("/")){
			MainUrl = MainUrl + "/";
		}
		while (pagei < max) {
			if (isstart) {
				tips("正在下载 " + progressi + "/" + count);// 下载目前进度
				// When typeflag is set, page 1 uses the main URL exactly as given, without the
				// number or suffix.
				if (pagei == 1 && typeflag)// 判断首页是否比较特殊
					Urlpage = Main_url;
				else
					Urlpage = MainUrl + pagei + page;
				try {
					log("开始下载地址:" + Urlpage);
					List<String> srcList = getSrcPath(Urlpage, selector);
					downLoadImages(srcList, savepath);
				} catch (StopException e) {
					log(e.getMessage());
					break;
				} catch (Exception e) {
					log(e.getMessage());
				}
			} else {
				log("终止下载!");
				break;
			}
			pagei++;
			progressi++;
		}
		// Completion and full progress are reported only when the loop was not stopped.
		if (isstart) {
			tips("下载完成");
			progress(100);
		}
	}

}
