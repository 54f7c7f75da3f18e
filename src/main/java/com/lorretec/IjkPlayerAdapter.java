/*
 * Configures the ijk media player held by the base class and gives it a data source. setOptions
 * applies buffering, seek, network and decoder options, and turns the four mediacodec
 * hardware-decoding options on or off together according to the IJKCode given at construction.
 * setDataSource first adds options for URLs with one specific prefix. It then picks the input path
 * by URI scheme: RTSP gets TCP transport, android.resource URIs are read through an asset file
 * descriptor, and everything else goes to the player with its headers. Failures are reported to
 * the player event listener instead of being thrown.
 */
package com.lorretec;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.github.tvbox.osc.bean.IJKCode;

import java.io.FileNotFoundException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerAdapter extends IjkPlayerBase {
	
	/**
	 * Decoder choice; when null, setOptions leaves useMediaCodec false, so software decoding is
	 * used.
	 */
	public IJKCode ijkCode = null;
	
    public IjkPlayerAdapter(Context context, IJKCode ijkCode) {
        super(context);
        this.ijkCode = ijkCode;
    }
    
    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        // Errors in this prefix step only print a stack trace, so the source is still set below.
        try {
            if (url != null) {
                // The prefix test runs only for non-null, non-empty URLs, and only matching URLs
                // get the three extra options.
                if (!TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decode(
						"",""))) {
                    mediaPlayer.setOption(1, StringDecoder.decode(
						"",""), 1L);
                    mediaPlayer.setOption(1, StringDecoder.decode(
						"",""), StringDecoder.decode(
						"",""));
					mediaPlayer.setOption(1, StringDecoder.decode(
						"",""), StringDecoder.decode(
						"",""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Uri uri = Uri.parse(url);
            // Any scheme starting with rtsp, rtsps included, forces TCP transport and infinite
            // buffering.
            if (uri.getScheme() != null && uri.getScheme().startsWith("rtsp")) {
                mediaPlayer.setOption(1, "infbuf", 1L);
                mediaPlayer.setOption(1, "rtsp_transport", "tcp");
                mediaPlayer.setOption(1, "rtsp_flags", "prefer_tcp");
            }
            if ("android.resource".equals(uri.getScheme())) {
                AssetMediaDataSource dataSource;
                // If the resource cannot be opened, the error goes to onError and the method
                // returns without setting a source.
                try {
                    dataSource = new AssetMediaDataSource(appContext.getContentResolver().openAssetFileDescriptor(uri, "r"));
                } catch (FileNotFoundException e) {
                    playerEventListener.onError();
                    return;
                }
                mediaPlayer.setDataSource(dataSource);
            } else {
                // The User-Agent header is moved into the player's user_agent option and deleted
                // from the caller's map, so it is not also sent with the remaining headers; a map
                // that rejects removal ends in the catch below.
                if (headers != null) {
                    String header = headers.get("User-Agent");
                    if (!TextUtils.isEmpty(header)) {
                        mediaPlayer.setOption(1, "user_agent", header);
                        headers.remove("User-Agent");
                    }
                }
                mediaPlayer.setDataSource(appContext, uri, headers);
            }
        } catch (Exception e) {
            // Any other failure, from parsing the URI or from setting the source, is reported
            // through onError rather than thrown.
            playerEventListener.onError();
        }
    }

    /**
     * Option categories follow ijk's numbering: 1 is format, 2 is codec and 4 is player. Fast
     * seeking is on while accurate seeking is off, frames may be dropped, and playback starts as
     * soon as the player is prepared.
     */
    @Override
    public void setOptions() {
		 mediaPlayer.setOption(4, "subtitle", 1L);//字幕流
		 mediaPlayer.setOption(1, "dns_cache_clear", 1L);
    	 mediaPlayer.setOption(1, "dns_cache_timeout", -1L);
         mediaPlayer.setOption(2, "skip_loop_filter", 48L);
        mediaPlayer.setOption(1, "fflags", "fastseek");
        mediaPlayer.setOption(1, "http-detect-range-support", 0L);
		mediaPlayer.setOption(4, "enable-accurate-seek", 0L);//关键帧
		mediaPlayer.setOption(4, "framedrop", 1L);//掉帧
        // 15728640 bytes is 15 × 1024 × 1024, a 15 MiB buffer cap.
        mediaPlayer.setOption(4, "max-buffer-size", 15728640L);

		mediaPlayer.setOption(4, "opensles", 0L);//关闭
		mediaPlayer.setOption(4, "overlay-format", 842225234L);
		mediaPlayer.setOption(4, "reconnect", 1L);//重新连接
		mediaPlayer.setOption(4, "soundtouch", 1L);//变速不变调
		mediaPlayer.setOption(4, "start-on-prepared", 1L);
		// Hardware decoding is chosen only when an IJKCode is present and its name equals one
		// fixed name; otherwise all four mediacodec options are set to 0.
		boolean useMediaCodec=false;
		if(ijkCode != null){
		 useMediaCodec = StringDecoder.decode(
							"","").equals(ijkCode.getName());}
		  
            mediaPlayer.setOption(4, "mediacodec", useMediaCodec ? 1L : 0L);//硬解码
         	mediaPlayer.setOption(4, "mediacodec-auto-rotate", useMediaCodec? 1L : 0L);
			mediaPlayer.setOption(4, "mediacodec-handle-resolution-change", useMediaCodec? 1L : 0L);
            mediaPlayer.setOption(4, "mediacodec-hevc", useMediaCodec ? 1L : 0L);
    }
    
    /**
     * 设置字幕的回调
     * @param onTimedTextListener
     */
    public void setOnTimedTextListener(IMediaPlayer.OnTimedTextListener onTimedTextListener) {
        // Passes the listener straight to the media player; the subtitle stream itself is switched
        // on in setOptions.
        mediaPlayer.setOnTimedTextListener(onTimedTextListener);
    }
    
}
