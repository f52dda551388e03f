/*
 * Estimates a 2-D position from beacon signal strength. getDistance turns an RSSI into a distance
 * with a log-distance model. calculatePoint collects the distances of three beacons picked by name
 * and passes them, with three fixed anchor coordinates, to jisuan, which solves the circle
 * equations and logs the result. evaluateCoordinates is a separate BigDecimal solver for the same
 * three-circle problem that returns a Point instead of logging. No state is shared and every
 * method is static.
 */
package com.mibetra.xpxpicking.ibeancon.MineBeacon;

import android.graphics.Point;
import android.util.Log;

import com.melrelix.beaconset.MinewBeacon;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BeaconUtils {
    /**
     * Absolute RSSI at which getDistance returns exactly 1; n_Value is the path-loss exponent that
     * divides the excess over it.
     */
    private static final double A_Value = 59.0;
    private static final double n_Value = 3.0;
    /**
     * Subtracts circle B's equation from those of circles C and A to get two linear equations in x
     * and y, solves y first, then solves x from whichever of xcb or xab is non-zero.
     */
    public static Point evaluateCoordinates(BigDecimal xa, BigDecimal ya, BigDecimal xb, BigDecimal yb, BigDecimal xc, BigDecimal yc,
                                            BigDecimal ra, BigDecimal rb, BigDecimal rc)
    {
        try{
            BigDecimal p1 = ra.multiply(ra);
            BigDecimal p2 = rb.multiply(rb);
            BigDecimal p3 = rc.multiply(rc);
            BigDecimal p4 = xa.multiply(xa);
            BigDecimal p5 = xb.multiply(xb);
            BigDecimal p6 = xc.multiply(xc);
            BigDecimal p7 = ya.multiply(ya);
            BigDecimal p8 = yb.multiply(yb);
            BigDecimal p9 = yc.multiply(yc);
            BigDecimal p10 = (p2.subtract(p3)).subtract(p5.subtract(p6)).subtract(p8.subtract(p9));
            BigDecimal p11 = (p2.subtract(p1)).subtract(p5.subtract(p4)).subtract(p8.subtract(p7));
            BigDecimal p12 = xc.subtract(xb); //xcb
            BigDecimal p13 = xa.subtract(xb); //xab
            BigDecimal p14 = ya.subtract(yb); //yab
                        BigDecimal p15 = yc.subtract(yb); //ycb

            // Dividing by 2 always terminates, so this divide without a scale cannot throw.
            BigDecimal p16 = p10.divide(new BigDecimal("2.0"));
            BigDecimal p17 = p11.divide(new BigDecimal("2.0"));

            BigDecimal p18 = ((p17.multiply(p12)).subtract(p16.multiply(p13)));
            BigDecimal p19 = (p14.multiply(p12)).subtract(p15.multiply(p13));
            Log.i("info","y2="+p19);
            // Ten decimal places, truncated toward zero; a zero denominator, which happens when
            // the three anchors are collinear, throws and ends in the catch with (0,0).
            BigDecimal mar_y_2 = p18.divide(p19, 10, RoundingMode.DOWN); //y
            BigDecimal mar_x = null;
            if(p12.signum() != 0){
                Log.i("info","xcb="+p12);
                BigDecimal p20 = p16.subtract(mar_y_2.multiply(p15));
                mar_x = p20.divide(p12, 10, RoundingMode.DOWN); //x
            }else{
                Log.i("info","xab="+p13);
                BigDecimal p20 = p17.subtract(mar_y_2.multiply(p14));
                mar_x = p20.divide(p13, 10, RoundingMode.DOWN); //x
            }
            // intValue drops the fractional part, so 2.9 becomes 2.
            return new Point(mar_x.intValue(),mar_y_2.intValue());
        }catch (Exception e){
            Log.i("info", "三点定位算法异常：" + e.getMessage());
        }
        // Reached only after an exception, such as both xcb and xab being zero or a null argument;
        // the result cannot be told apart from a real position at the origin.
        return new Point(0,0);
    }

    /**
     * 计算距离
     * @param mMinewBeaconList
     */
    public static void calculatePoint(List<MinewBeacon> mMinewBeaconList){
        double ad = 0.00;
        double bd = 0.00;
        double cd = 0.00;
        // Fewer than three scanned beacons cannot give three distances, so nothing is computed; a
        // named beacon that is absent from a longer list keeps distance 0.0.
        if(mMinewBeaconList == null || mMinewBeaconList.size() < 3){
            return;
        }
        Log.i("info","开始计算...");
        for (int i = 0; i < mMinewBeaconList.size(); i++) {
            if(mMinewBeaconList.get(i).getName().equals("MiniBeacon_00103")){
                ad = getDistance(mMinewBeaconList.get(i).getRssi());
            }
            if(mMinewBeaconList.get(i).getName().equals("MiniBeacon_00109")){
                bd = getDistance(mMinewBeaconList.get(i).getRssi());
            }
            if(mMinewBeaconList.get(i).getName().equals("MiniBeacon_00115")){
                cd = getDistance(mMinewBeaconList.get(i).getRssi());
            }
        }
        Log.i("info","ad="+ad);
        Log.i("info","bd="+bd);
        Log.i("info","cd="+cd);
        // Anchors are encoded as "x*y" strings in the same order as the distances: beacon 00103 at
        // (0,1), 00109 at (0,2) and 00115 at (1,1).
        List<String> Arr_coord = new ArrayList<>();
        Arr_coord.add("0*1");
        Arr_coord.add("0*2");
        Arr_coord.add("1*1");
        List<String> Arr_loc = new ArrayList<>();
        Arr_loc.add(ad+"");
        Arr_loc.add(bd+"");
        Arr_loc.add(cd+"");
        jisuan(Arr_coord,Arr_loc);
    }
    /**
     * 计算坐标位置
     *
     */
    public static void jisuan(List<String> Arr_coord,List<String> Arr_loc){
        // Splits each "x*y" string at the first '*'; a missing '*' or a non-numeric part throws.
        double p0_x=Double.parseDouble(Arr_coord.get(0).substring(0,Arr_coord.get(0).indexOf("*")));//参照点的坐标x轴
        double p0_y=Double.parseDouble(Arr_coord.get(0).substring(Arr_coord.get(0).indexOf("*")+1));//参照点的坐标y轴
        double p1_x=Double.parseDouble(Arr_coord.get(1).substring(0,Arr_coord.get(1).indexOf("*")));
        double p1_y=Double.parseDouble(Arr_coord.get(1).substring(Arr_coord.get(1).indexOf("*")+1));
        double p2_x=Double.parseDouble(Arr_coord.get(2).substring(0,Arr_coord.get(2).indexOf("*")));
        double p2_y=Double.parseDouble(Arr_coord.get(2).substring(Arr_coord.get(2).indexOf("*")+1));
        /**
         *  解方程求未知节点的坐标
         */
        //x1-x3
        double a=p0_x-p2_x;
        //y1-y3
        double b=p0_y-p2_y;
        //方程2的右边值
        double c= Math.pow(p0_x,2)-Math.pow(p2_x,2)+Math.pow(p0_y,2)-Math.pow(p2_y,2)+Math.pow(Double.parseDouble(Arr_loc.get(2)),2)-Math.pow(Double.parseDouble(Arr_loc.get(0)),2);
        double d=p1_x-p2_x;
        double e=p1_y-p2_y;
        double f= Math.pow(p1_x,2)-Math.pow(p2_x,2)+Math.pow(p1_y,2)-Math.pow(p2_y,2)+Math.pow(Double.parseDouble(Arr_loc.get(2)),2)-Math.pow(Double.parseDouble(Arr_loc.get(1)),2);
        // With the anchors from calculatePoint, a=-1, b=0, d=-1 and e=1, so x=-c/2 and y=(f-c)/2;
        // distances 0, 1 and 1 give c=0 and f=2, which is the point (0,1). Collinear anchors make
        // both denominators zero and yield Infinity or NaN rather than an exception.
        double x=(b*f-e*c)/(b*2*d-a*2*e);
        double y=(a*f-d*c)/(a*2*e-2*b*d);
        String xText=String.valueOf(x);
        String yText=String.valueOf(y);
        // Each coordinate is cut to at most five characters, not rounded, so 0.123456 logs as
        // 0.123.
        String string=xText.substring(0,Math.min(5,xText.length()))+","+ yText.substring(0,Math.min(5,yText.length()));
        Log.i("info","*************************\\n你的坐标为:" + string+"\\n*************************");
    }

    public static double getDistance (int rssi) {
            int iRssi = Math.abs(rssi);
            // Example: rssi -89 gives (89-59)/30 = 1, so the distance is 10; rssi -59 gives a
            // distance of 1.
            double power = (iRssi - A_Value) / (10 * n_Value);
            return Math.pow(10, power);
        }

}
