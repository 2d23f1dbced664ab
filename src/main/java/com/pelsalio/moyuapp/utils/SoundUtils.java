/*
 * Adjusts call audio through the system AudioManager from a single eagerly created instance.
 * setMode chooses the route in a fixed priority: a connected Bluetooth A2DP headset first, then a
 * wired headset, then earpiece or loudspeaker as the argument says. Every branch sets
 * MODE_IN_COMMUNICATION and raises STREAM_MUSIC to its maximum. resetMode undoes this by stopping
 * SCO and returning to MODE_NORMAL, but only when the mode is still MODE_IN_COMMUNICATION.
 * setCallRingVolume sets STREAM_MUSIC from the stream's range, choosing a lower level for some
 * incoming calls based on AgoraCallHelper and the stored user info in Shareds.
 */
package com.pelsalio.moyuapp.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;

import log.LogUtil;

/**
 * SpeakerManager 扬声器管理器
 * 设置音频
 */
public class SoundUtils {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static SoundUtils instance = new SoundUtils();

    /**
     * Fetched from the application at construction; setCallRingVolume and getCurrentMode fetch it
     * again if it is null.
     */
    private AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

    public static SoundUtils getInstance() {
        return instance;
    }

    //读取当前音频模式并设置媒体音量
    public void setSteamVolume() {
         // getCurrentMode here only reads and logs the mode; setVolume then raises STREAM_MUSIC to
         // its maximum whatever the mode is.
         int currentModel = getCurrentMode();
         setVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置来电铃声音量
     */
    public void setCallRingVolume() {
        if (audioManager == null) {
            audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int minVolume = 0;
        // getStreamMinVolume exists only from API 28 (P); on older releases the minimum is taken
        // as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        }
        // With integer division, a 0–15 stream gives total 15, volume 15/2 = 7 and lowVolume 15/3
        // = 5.
        int totalVolume = maxVolume + minVolume;
        int volume = totalVolume / 2;
        int lowVolume = totalVolume / 3;
        LogUtil.d("  maxVolume = " + maxVolume + " , minVolume = " + minVolume);
        //非本地发起且性别非0时使用较低音量
        if (!AgoraCallHelper.getInstance().isFromLocal() && Shareds.getInstance().getMyInfo() != null
                && Shareds.getInstance().getMyInfo().getGender() != 0) {
            // The lower third is used only when the call did not start locally and the stored user
            // info exists with a gender other than 0; getMyInfo parses the JSON again on each
            // call.
            volume = lowVolume;
        }
        LogUtil.d(" volume =  " + volume);
        // FLAG_REMOVE_SOUND_AND_VIBRATE stops the volume change from playing a feedback sound or
        // vibrating.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * 设置通话模式   使用扬声器还是使用耳机
     * @param isSpeaker  是否使用扬声器  (true:使用扬声器   false: 使用听筒)
     */
    public void setMode(boolean isSpeaker) {
        // Without an AudioManager the routing is left as it is; unlike getCurrentMode, this method
        // does not fetch the service again.
        if (audioManager == null ) return;
        //判断是否已连接蓝牙耳机
        if (hasBluetoothA2dpConnected()) {
            LogUtil.d(" setMode -->>  蓝牙 ");
            // Communication mode is set first, then SCO is started and the speaker is turned off,
            // so call audio goes to the Bluetooth headset.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            LogUtil.d("setMode -->> isBluetoothA2dpOn = " + audioManager.isBluetoothA2dpOn());
            //开启蓝牙SCO
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            audioManager.setSpeakerphoneOn(false);
            setVolume(AudioManager.STREAM_MUSIC);
        } else if (audioManager.isWiredHeadsetOn()) {
            //通用线耳机
            LogUtil.d(" setMode -->>  有线耳机 ");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            // SCO is stopped so that a Bluetooth route left from earlier does not take audio away
            // from the wired headset.
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(false);
            setVolume(AudioManager.STREAM_MUSIC);
        } else {
            LogUtil.d(" setMode -->>  普通 ");
            //普通
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            if (!isSpeaker) {
                LogUtil.d(" 听筒 -->> ");
                //使用听筒
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                //听筒模式音量
                setVolume(AudioManager.STREAM_MUSIC);
            } else {
                //使用扬声器
                LogUtil.d(" 外放 -->> ");
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                setVolume(AudioManager.STREAM_MUSIC);
            }
        }

    }

    /**
     * 音频mode模式恢复为  AudioManager.MODE_NORMAL;
     */
    public void resetMode() {
        if (audioManager == null )  return;
        int model = getCurrentMode();
        LogUtil.d("resetMode --->> model = " + model);
        // Acts only when the mode is the communication mode that setMode sets; other modes, such
        // as ringtone, are left unchanged.
        if (model == AudioManager.MODE_IN_COMMUNICATION) {
            LogUtil.d("resetMode --->>  ");

            if (audioManager != null) {
                if (audioManager.isBluetoothScoOn()) {
                    audioManager.stopBluetoothSco();
                    audioManager.setBluetoothScoOn(false);
                }
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    /**
     * 将指定音频流的音量设为最大值
     */
    private void setVolume(int mStreamVoiceCall) {
        // The stream is set to its maximum, for example 15 on a 0–15 stream; soundValue, two
        // thirds of the range (10 there), appears only in the log.
        if (audioManager == null) return;
        int maxVolume = audioManager.getStreamMaxVolume(mStreamVoiceCall);
        int minVoulme = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVoulme= audioManager.getStreamMinVolume(mStreamVoiceCall);
        }
        int soundValue = (maxVolume+ minVoulme) / 3 * 2 ;
        LogUtil.d(" soundValue = " +soundValue+" ,maxVolume = " +maxVolume+", minVoulme = "+minVoulme);
        audioManager.setStreamVolume(mStreamVoiceCall, maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * 是否已连接蓝牙耳机
     */
    @SuppressLint("WrongConstant")
    private boolean hasBluetoothA2dpConnected() {
        // Returns false when there is no adapter or Bluetooth is off; only the A2DP profile's
        // connection state is checked.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null != mBluetoothAdapter && mBluetoothAdapter.isEnabled()
                && (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED)
        ) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 检测当前所处的音频模式
     */
    public int getCurrentMode() {
        if (audioManager == null) {
            audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        int currentMode = audioManager.getMode();

        // The switch only logs a label; the raw value from getMode is returned unchanged.
        switch (currentMode) {
            case AudioManager.MODE_NORMAL:
                LogUtil.d("  currentMode = 普通模式(外放) ");
                break;
            case AudioManager.MODE_RINGTONE:
                LogUtil.d("  currentMode = 铃声模式 ");

                break;
            case AudioManager.MODE_IN_CALL:
                LogUtil.d("  currentMode = 通话模式 (Android 5.0以下) ");

                break;
            case AudioManager.MODE_IN_COMMUNICATION:
                LogUtil.d("  currentMode = 通话模式 ");

                break;
            default:
                LogUtil.d("  currentMode = 其他模式 "+currentMode);

                break;
        }
        LogUtil.d(" currentMode =  " + currentMode);
        return currentMode;
    }




}
