/*
 * Plays a full-screen video ad from the result held in the AdSessionState singleton, draws it on a
 * SurfaceView and sends playback events to that singleton's report and session. onCreate reads the
 * ad and wires the views. When the surface is created, the player is built and prepared
 * asynchronously. Once prepared, videoPrepared starts a once-per-second handler loop whose
 * updataTime call refreshes the countdown, skip button, reward and progress reports. Pause and
 * resume requests are coordinated through mIsPrepare, isPause and mIsExposed. Closing goes through
 * a confirm dialog, and onDestroy reports the close and releases the player.
 */
package cn.zallazo.admin.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.zallazo.admin.AdSessionState;
import cn.zallazo.admin.R;
import cn.zallazo.admin.custom_ad.http.CustomAdPosResult;
import cn.zallazo.admin.exception.JZAdError;
import cn.zallazo.admin.image.ImageLoaderImp;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.DialogUtils;

public class VideoPlayActivity extends Activity {

	private static final String TAG = "VideoPlayActivity11111111";
	/**
	 * Read once in onCreate; its video field supplies the url, cover, min_time and skip permission
	 * used throughout.
	 */
	private CustomAdPosResult mAdObject;
	// 视频播放引擎
	private MediaPlayer mMediaPlayer;
	// 渲染视频的画布
	private SurfaceView mSurfaceView;
	// 视频画布的控制器
	private SurfaceHolder mSurfaceHolder;

	private ImageView mCoverView, mVoiceView, mLogoView;

	private TextView mTvCloseTime, mTvSkip;

	private LinearLayout mLayoutJump;

	private FrameLayout mLayoutClick;

	/**
	 * Prepared, muted, finished, failed, reward already granted, and expose already sent; each is
	 * only ever set true except mute.
	 */
	private boolean mIsPrepare, mIsMute, mIsComplete, mIsError, mIsReward, mIsExposed;

	/**
	 * Stored on pause and only logged; playback resumes from where the player itself stopped.
	 */
	private int currentPosition = 0;

	private ImageLoaderImp imageLoaderImp = new ImageLoaderImp(this, TAG);

	/**
	 * Bound to the main looper so updataTime can touch views; each message reschedules itself, so
	 * the loop runs until its messages are removed by pause, completion or destroy.
	 */
	private Handler mTimeHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			updataTime();
			// 每隔1秒更新时间
			mTimeHandler.sendEmptyMessageDelayed(1, 1000);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jz_activity_ad_rc_videoplay);
		mAdObject = AdSessionState.getInstance().getPosResult();
		View topView = (RelativeLayout) findViewById(R.ResourceIds.layoutTop);
		// From API 35 apps are drawn edge to edge, so the top bar is pushed below the status bar.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM){
			topView.setPadding(0, getStatusBarHeightWithWindowInsets(), 0, 0);
		}

		initView();
		updateLogo();
	}

	/**
	 * Uses the platform dimen resource rather than insets; returns 0 when the resource id is not
	 * found.
	 */
	private int getStatusBarHeightWithWindowInsets(){
		String packageName = "android";
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", packageName);
		if (resourceId > 0) {
			return getResources().getDimensionPixelSize(resourceId);
		} else {
			return 0;
		}
	}


	/**
	 * Only muting is reported. Both branches do nothing while the player is null, so mIsMute and
	 * the icon stay unchanged before the surface exists.
	 */
	private void changeMute() {
		try {
			if (mIsMute) {
				unmuteVideo();
			} else {
				AdSessionState.getInstance().getReport().playMuteReport();
				muteVideo();
			}
		} catch (Throwable t) {
		}
	}


	/**
	 * Ignored while the skip label is hidden and playback is unfinished. Otherwise playback pauses
	 * behind the dialog; cancel resumes it, and confirm reports a skip only for an early exit with
	 * skip visible, then finishes.
	 */
	private void clickCloseView() {
		if (mTvSkip.getVisibility() == View.GONE && !mIsComplete) {
			return;
		}
		if (!mIsComplete) {
			pauseVideo();
		}
		DialogUtils.show(VideoPlayActivity.this, "是否关闭广告", new AdSdkH5Helper.DialogCallback() {
			@Override
			public void cancel() {
				if (!mIsComplete) {
					videoResume();
				}
			}

			@Override
			public void sure() {
				try {
					if (!mIsComplete && mTvSkip.getVisibility() == View.VISIBLE) {
						AdSessionState.getInstance().getReport().playSkipReport();
					}
					finish();
				} catch (Throwable t) {
				}
			}
		});

	}


	/**
	 * Built at most once. Returning true from onError marks the error as handled, so MediaPlayer
	 * does not also call onCompletion. onPrepared starts playback only when no pause was requested
	 * meanwhile; otherwise the start waits for videoResume.
	 */
	private void initMediaPlayer() {
		try {
			if (mMediaPlayer == null) {
				ALog.innerD(TAG, "initMediaPlayer.....");
				mMediaPlayer = new MediaPlayer();
				mMediaPlayer.setDataSource(mAdObject.video.url);
				mMediaPlayer.prepareAsync();
				mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						ALog.innerD(TAG, "onPrepared.........." + currentPosition);
						mCoverView.setVisibility(View.GONE);
						mIsPrepare = true;
						if (!isPause) {
							videoPrepared();
							mMediaPlayer.start();
						}
					}
				});
				mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
					@Override
					public void onSeekComplete(MediaPlayer mp) {
						if (!mMediaPlayer.isPlaying()) {
							mMediaPlayer.start();
						}
					}
				});
				mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						ALog.d(TAG, "视频播放失败" + what + "===" + extra);
						onAdError(new JZAdError(-1, "video player fail"));
						mIsError = true;
						finish();
						return true;
					}
				});
				mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						ALog.innerD(TAG, "onCompletion..........");
						// Marks completion so the close button works without skip; reward is
						// granted here only when no minimum watch time is set, otherwise the tick
						// loop already granted it.
						mIsComplete = true;
						mCoverView.setVisibility(View.VISIBLE);
						mVoiceView.setVisibility(View.GONE);
						mTimeHandler.removeCallbacksAndMessages(null);
						mTvSkip.setVisibility(View.GONE);
                        mTvCloseTime.setText("关闭");
						if (mAdObject.video.min_time == 0) {
							onAdReward();
						}
						AdSessionState.getInstance().getReport().playEndReport();
					}
				});
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}


	private void initVideoView() {
		// 设置SurfaceHolder对象
		mSurfaceHolder = mSurfaceView.getHolder();
		// The player is created lazily on first surface creation and the display reattached on
		// every later creation, unless playback has finished.
		mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				try {
					if (!mIsComplete) {
						initMediaPlayer();
						mMediaPlayer.setDisplay(holder);
						videoResume();
					}
				} catch (Throwable throwable) {
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {

			}
		});
	}



	/**
	 * Views must be looked up first, since the cover, surface and voice setup below use them.
	 */
	private void initView() {
		mSurfaceView = findViewById(R.ResourceIds.videoView);
		mCoverView = findViewById(R.ResourceIds.ivCover);
		mVoiceView = findViewById(R.ResourceIds.iv_voice);
		mLogoView = findViewById(R.ResourceIds.ivLogo);
		mTvCloseTime = findViewById(R.ResourceIds.tv_close_time);
		mTvSkip = findViewById(R.ResourceIds.tvSkip);
		mLayoutJump = findViewById(R.ResourceIds.layoutJump);
		mLayoutClick = findViewById(R.ResourceIds.layoutClick);
		mSurfaceView.setVisibility(View.VISIBLE);
		mVoiceView.setVisibility(View.VISIBLE);
		mLayoutJump.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickCloseView();
			}
		});
		setCoverView();
		initVideoView();
		initVoiceView();
		mLayoutClick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAdClick();
			}
		});
	}


	private void initVoiceView() {
		setMuteIcon();
		// The icon is refreshed after the toggle so it reflects whatever mIsMute ended up as.
		mVoiceView.setOnClickListener((view) -> {
			changeMute();
			setMuteIcon();
		});
	}


	/**
	 * Each session callback is skipped when no session is set, and any exception it throws is
	 * swallowed.
	 */
	private void onAdClick() {
		try {
			if (AdSessionState.getInstance().getSession() != null) {
				AdSessionState.getInstance().getSession().onAdClick();
			}
		} catch (Throwable throwable) {
		}
	}


	private void onAdClose() {
		try {
			if (AdSessionState.getInstance().getSession() != null) {
				AdSessionState.getInstance().getSession().onAdClose();
			}
		} catch (Throwable throwable) {
		}
	}


	private void onAdError(JZAdError error) {
		try {
			if (AdSessionState.getInstance().getSession() != null) {
				AdSessionState.getInstance().getSession().onAdError(error);
			}
		} catch (Throwable throwable) {
		}
	}


	/**
	 * The start-play report is sent even when there is no session.
	 */
	private void onAdExpose() {
		try {
			AdSessionState.getInstance().getReport().startPlayReport();
			if (AdSessionState.getInstance().getSession() != null) {
				AdSessionState.getInstance().getSession().onAdExpose();
			}
		} catch (Throwable throwable) {
		}
	}


	private void onAdReward() {
		try {
			// mIsReward keeps the reward to one grant, whether it comes from completion or from
			// the tick loop.
			if (!mIsReward) {
				mIsReward = true;
				AdSessionState.getInstance().getReport().rewardReport();
				if (AdSessionState.getInstance().getSession() != null) {
					AdSessionState.getInstance().getSession().onAdReward();
				}
			}
		} catch (Throwable throwable) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		pauseVideo();
	}


	/**
	 * Before preparation this only records the request for onPrepared. Afterwards it pauses only
	 * an actually playing, unfinished video, stopping the tick loop first.
	 */
	private void pauseVideo() {
		try {
			if (!mIsPrepare) {
				isPause = true;
			}
			if (mIsPrepare && !mIsComplete) {
				if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
					mTimeHandler.removeCallbacksAndMessages(null);
					mMediaPlayer.pause();
					currentPosition = mMediaPlayer.getCurrentPosition();
					ALog.innerD(TAG, "pause position:    " + currentPosition);
					AdSessionState.getInstance().getReport().playPauseReport();
					isPause = true;
				}
			}
		} catch (Throwable e) {
			ALog.innerE(TAG, e.getMessage());
		}
	}

	/**
	 * Pause request shared by pauseVideo, videoResume and onPrepared.
	 */
	private boolean isPause = false;

	/**
	 * Back is swallowed; the screen leaves only through the close dialog or a player error.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onDestroy() {
		// After an error the close callback is skipped, because onError already reported a
		// failure; the handler is nulled after its messages are cleared.
		try {
			AdSessionState.getInstance().getReport().playCloseReport();
			mTimeHandler.removeCallbacksAndMessages(null);
			if (!mIsError) {
				onAdClose();
			}
			releaseMediaPlayer();
			mTimeHandler = null;
			super.onDestroy();
		} catch (Throwable t) {
		}
	}

	/**
	 * A playing player is stopped before release; the field is nulled so a later call does
	 * nothing.
	 */
	private void releaseMediaPlayer() {
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}


	private void setMuteIcon() {
		if (mIsMute) {
			mVoiceView.setImageDrawable(AppCompatResources.getDrawable(VideoPlayActivity.this, R.mipmap.ad_sdk_volume_close));
		} else {
			mVoiceView.setImageDrawable(AppCompatResources.getDrawable(VideoPlayActivity.this, R.mipmap.ad_sdk_volume_open));
		}
	}


	public void muteVideo() {
		if (mMediaPlayer != null) {
			mIsMute = true;
			mMediaPlayer.setVolume(0, 0);
		}
	}


	public void unmuteVideo() {
		if (mMediaPlayer != null) {
			mIsMute = false;
			mMediaPlayer.setVolume(1, 1);
		}
	}


	private void setSkipView() {
		try {
			int min_time = mAdObject.video.min_time;
			// Whole seconds, truncated: with min_time 5, 5400 ms gives 5, so the reward fires, but
			// skip appears only from 6000 ms, since the test below is strictly greater and also
			// needs isCanSkip.
			int currentSecond = mMediaPlayer.getCurrentPosition() / 1000;
			if (min_time > 0) {
				if (currentSecond >= min_time) {
					onAdReward();
				}
			}
			if (mAdObject.video.isCanSkip() && currentSecond > mAdObject.video.min_time) {
				mTvSkip.setVisibility(View.VISIBLE);
			} else {
				mTvSkip.setVisibility(View.GONE);
			}
		} catch (Throwable e) {
		}
	}


	@SuppressLint("DefaultLocale")
	private void updataTime() {
		try {
			if (mMediaPlayer != null) {
				setSkipView();
				int duration = mMediaPlayer.getDuration();
				int currentPosition = mMediaPlayer.getCurrentPosition();
				int plTime = duration - currentPosition;
				if (plTime < 0) {
					plTime = 0;
				}
				int min = plTime / 1000;
				mTvCloseTime.setText(String.format("%d 秒", min));
				setSkipView();
				float percent = (float) currentPosition / (float) duration * 100f;
				if (percent >= 75.0f) {
					AdSessionState.getInstance().getReport().play75Report();
				} else if (percent >= 50.0f) {
					AdSessionState.getInstance().getReport().play50Report();
				} else if (percent >= 25.0f) {
					AdSessionState.getInstance().getReport().play25Report();
				}
			}
		} catch (Throwable t) {
		}
	}


	private void setCoverView() {
		try {
			// The cover shows until preparation or again after completion.
			imageLoaderImp.loadImage(mAdObject.video.cover, mCoverView);
		} catch (Throwable t) {
		}
	}


	private void updateLogo() {
		try {
			imageLoaderImp.loadIcon(mAdObject.getIconUrl(), mLogoView);
		} catch (Throwable t) {
		}
	}

	/**
	 * 播放准备完成
	 */
	public void videoPrepared() {
		// Runs either from onPrepared or from the first videoResume after a deferred start;
		// mIsExposed tells videoResume whether this first-play path has already run.
		try {
			mIsExposed = true;
			mTimeHandler.sendEmptyMessage(1);
			onAdExpose();
			mCoverView.setVisibility(View.GONE);
		} catch (Throwable t) {
		}
	}


	/**
	 * Before preparation this clears a pause request so onPrepared will start. After preparation
	 * it acts only on a paused, unfinished player: the first time, it takes the expose path, and
	 * later it restarts the tick loop and reports a resume.
	 */
	private void videoResume() {
		try {
			if (!mIsPrepare) {
				isPause = false;
			}
			if (mIsPrepare && !mIsComplete && mMediaPlayer != null) {
				if (isPause) {
					if (!mIsExposed) {
						isPause = false;
						videoPrepared();
						mMediaPlayer.start();
						return;
					}
					ALog.innerD(TAG, "resume position:    " + currentPosition);
					mTimeHandler.sendEmptyMessage(1);
					mMediaPlayer.start();
					isPause = false;
					AdSessionState.getInstance().getReport().playResumeReport();
				}
			}
		} catch (Throwable t) {
		}
	}


}
