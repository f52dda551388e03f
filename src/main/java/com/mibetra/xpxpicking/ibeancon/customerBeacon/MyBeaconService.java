/*
 * Runs as a started Android service that ranges for iBeacon-format packets through the AltBeacon
 * BeaconManager. On each ranging result carrying the configured UUID, it picks one current beacon
 * and posts that beacon's location message on the default EventBus. onCreate configures and binds
 * the manager, and the bind leads to onBeaconServiceConnect, which registers the range callback
 * and starts ranging; onDestroy undoes both. The callback keeps the beacons list, lastBeacon,
 * inBeaconRange and goneCount across calls, so the choice of current beacon depends on earlier
 * scans.
 */
package com.mibetra.xpxpicking.ibeancon.customerBeacon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.mibetra.xpxpicking.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.greenrobot.eventbus.EventBus;

/**
 * beacon扫描服务类
 */
public class MyBeaconService extends Service implements BeaconConsumer{

    private static final String TAG = "MyBeaconService";

    /** The Constant DEFAULT_FOREGROUND_SCAN_PERIOD. */
    private static final long DEFAULT_FOREGROUND_SCAN_PERIOD = 1 * 1000l;

    /** The Constant DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD. */
    private static final long DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 1 * 1000l;
    private BeaconManager beaconManager;

    // 控制在beacon范围内是否显示或者关闭
    private boolean inBeaconRange = false;
    /**
     * Maps a beacon's major and minor to the message posted on EventBus; created in initData.
     */
    public BeaconLocationData beaconLocationData;
    private Region region;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because clients start the service through startMyBeaconService instead of
        // binding to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "oncreate");
        // initData must run before ranging results arrive, because the range callback uses the
        // beacons list and beaconLocationData that it creates.
        initBeacon();
        initData();
    }

    /**
     * Number of consecutive ranging callbacks with no matching beacon; reset whenever a matching
     * beacon is seen.
     */
    private int goneCount = 0;

    private void initData() {
        Log.i(TAG,"初始化数据");
        beaconLocationData = new BeaconLocationData();
        beacons = new ArrayList<Beacon>();
    }

    public static final String FILTER_UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
    /**
     * iBeacon layout: bytes 2-3 must be 0215, the UUID is bytes 4-19, major is 20-21, minor is
     * 22-23, and byte 24 is the measured power.
     */
    public static final String IBEACON_FORMAT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    private void initBeacon() {
        Log.i(TAG,"bind服务");

        beaconManager = BeaconManager.getInstanceForApplication(this);
        // 设置之间监测周期为1s
        beaconManager.setForegroundBetweenScanPeriod(DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD);
        //设置监测时间为1秒
        beaconManager.setForegroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD);

        BeaconParser beaconParser = new BeaconParser();
        beaconParser.setBeaconLayout(IBEACON_FORMAT);
        beaconManager.getBeaconParsers().add(beaconParser);
        // Binding is what leads to the onBeaconServiceConnect callback.
        beaconManager.bind(this);

    }

    private List<Beacon> beacons;
    /**
     * Beacon reported as the current position; kept across callbacks and replaced only under the
     * rules in the range callback.
     */
    private Beacon lastBeacon;

    /**
     * 当bind完成之后回调，监听beacon信号
     */
    @Override
    public void onBeaconServiceConnect() {
        Log.i(TAG,"开始扫描设备");
        beaconManager.addRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> collection, Region region) {
                Log.i(TAG, "didRangeBeaconsInRegion: 查看搜索到的beacon总数:" + collection.size());

                // The list is rebuilt on every callback and keeps only beacons whose first
                // identifier matches FILTER_UUID, ignoring case, because the region itself matches
                // every beacon.
                beacons.clear();
                if (collection.size() > 0) {
                    for (Beacon beacon : collection) {
                        if(beacon.getId1().toString().equalsIgnoreCase(FILTER_UUID)){
                            beacons.add(beacon);
                        }
                    }
                }
                if (beacons.size() > 0) {
                    goneCount = 0;
                    if (!inBeaconRange) {
                        ToastUtil.show("进入beacon区域");
                        inBeaconRange = true;
                        Log.i(TAG, "didRangeBeaconsInRegion: 进入beacon区域");
                    }
                    // 从大到小排序
                    Collections.sort(beacons, new Comparator<Beacon>() {
                        @Override
                        public int compare(Beacon o1, Beacon o2) {
                            return o2.getRssi() - o1.getRssi();
                        }
                    });
                    // 查看所有设备扫描的强度
                    for (int i = 0; i < beacons.size(); i++) {
                        Log.i(TAG, "扫码设备信息："
                                + "name=" + beacons.get(i).getBluetoothName() + "，"
                                + "rssi=" + beacons.get(i).getRssi()
                                );

                    }
                    // 用于和架子列表的信号进行比较
                    if (lastBeacon != null) {
                        boolean isContains = false;
                        for (int i = 0; i < beacons.size(); i++) {
                            if(beacons.get(i).getBluetoothName().equals(lastBeacon.getBluetoothName())){
                                isContains = true;
                                break;
                            }
                        }
                        // 包含
                        if(isContains){
                            Log.e(TAG, "contains lastBeacon="
                                    +lastBeacon.getRssi());
                            lastBeacon = beacons.get(0);
                        }else{//不包含
                            if (beacons.get(0).getRssi() > lastBeacon.getRssi()) {
                                Log.e(TAG, "new=" + beacons.get(0).getRssi() + ",old=" + lastBeacon.getRssi());
                                lastBeacon = beacons.get(0);
                            }else{
                                Log.e(TAG, "no contains lastBeacon="
                                        +lastBeacon.getRssi());

                            }
                        }
                    } else {
                        // 最新的信号
                        Log.e(TAG, "ceshi,didRangeBeaconsInRegion: last newBeacon is null");
                        lastBeacon = beacons.get(0);
                    }
                    Beacon newBeacon = lastBeacon;
                    // 当前所处的位置
                    String major = newBeacon.getId2().toString();
                    String minor = newBeacon.getId3().toString();
                    // Location message for the chosen beacon's major and minor, posted as a String
                    // event for EventBus subscribers.
                    String msg = beaconLocationData.getLocationMsg(major,minor);
                    Log.i(TAG, "didRangeBeaconsInRegion: "+newBeacon.toString()+"name="+newBeacon.getBluetoothName());
                    // 发送消息
                    EventBus.getDefault().post(msg);
                } else {
                    goneCount++;
                    // Leaving is reported only after eight consecutive empty callbacks and only
                    // once, while entering is reported on the first non-empty callback.
                    if(goneCount >= 8 && inBeaconRange){
                        ToastUtil.show("离开beacon区域");
                        inBeaconRange = false;
                        Log.i(TAG, "didRangeBeaconsInRegion: 离开了beacon区域");
                    }
                }
            }
        });
        try {
            // A region with null identifiers matches any beacon; FILTER_UUID serves only as the
            // region's unique id here.
            region = new Region(FILTER_UUID,null,null,null);
            // 开始监听信号
            beaconManager.startRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear all the detection content
        if (beaconManager != null) {
            try {
                // A RemoteException from stopping is ignored so that notifier removal and
                // unbinding still run.
                beaconManager.stopRangingBeaconsInRegion(region);
            } catch (RemoteException e) {
            }
            beaconManager.removeAllRangeNotifiers();
            beaconManager.unbind(this);
            // Nulled so that a later onDestroy skips this block.
            beaconManager = null;
        }
        Log.e(TAG, "onDestroy: Service销毁了");
    }

    // 开启服务
    public static void startMyBeaconService(Context context){
        Log.i(TAG,"启动服务");
        Intent intent = new Intent(context, MyBeaconService.class);
        // startService creates the service on the first call, which runs onCreate and so starts
        // scanning; repeat calls do not create a second instance.
        context.startService(intent);
    }

    public static void stopMyBeaconService(Context context){
        Intent intent = new Intent(context, MyBeaconService.class);
        // Stopping leads to onDestroy, which stops ranging and unbinds.
        context.stopService(intent);
        Log.e(TAG, "stopMyBeaconService: 关闭service");
    }

}
