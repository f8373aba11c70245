/*
 * Carries a change request for a Music entry: an operation code, the Music struct, a sort index, a
 * state, a country string and a list of integer types. These are encoded under JCE tags 0 through
 * 5 in declaration order. readFrom decodes each tag back into its field, using static sample
 * objects for the struct and the list, and writeTo emits the same tags. A new field must appear in
 * display, equals, hashCode, both stream methods and the full constructor.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ModMusicInfoReq extends JceStruct implements Cloneable {
    public int iOperType = 0;
    public Music tMusic = null;
    public int iSortIndex = 0;
    public int iState = 0;
    public String sCountry = "";
    /**
     * Null by default, so a freshly built request sends no tag 5 unless a list is assigned.
     */
    public ArrayList<Integer> vType = null;

    public ModMusicInfoReq() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(iOperType, "iOperType");
      _os.display(tMusic, "tMusic");
      _os.display(iSortIndex, "iSortIndex");
      _os.display(iState, "iState");
      _os.display(sCountry, "sCountry");
      _os.display(vType, "vType");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      if (o == null || getClass() != o.getClass())
	return false;
      ModMusicInfoReq other = (ModMusicInfoReq) o;
      return (JceUtil.equals(iOperType, other.iOperType))
      && 
      (JceUtil.equals(tMusic, other.tMusic))
      && 
      (JceUtil.equals(iSortIndex, other.iSortIndex))
      && 
      (JceUtil.equals(iState, other.iState))
      && 
      (JceUtil.equals(sCountry, other.sCountry))
      && 
      (JceUtil.equals(vType, other.vType))
      ;
    }

    @Override
    public int hashCode() {
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(iOperType)
	  ,
	  JceUtil.hashCode(tMusic)
	  ,
	  JceUtil.hashCode(iSortIndex)
	  ,
	  JceUtil.hashCode(iState)
	  ,
	  JceUtil.hashCode(sCountry)
	  ,
	  JceUtil.hashCode(vType)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      // Each primitive read passes the current field value, which the stream hands back when the
      // tag is absent, so defaults of 0 survive a missing field.
      iOperType = (int)_is.read(iOperType, 0, false);
      if (cache_tMusic == null) {
	cache_tMusic = new Music();
      }
      tMusic = (Music)_is.read(cache_tMusic, 1, false);
      iSortIndex = (int)_is.read(iSortIndex, 2, false);
      iState = (int)_is.read(iState, 3, false);
      sCountry = (String)_is.readString(4, false);
      // The list template holds one Integer, 0, as a sample element that tells the stream what
      // type the list items decode to; it is built once and shared across instances.
      if (cache_vType == null) {
	cache_vType = new ArrayList<Integer>();
	Integer element = 0;
	cache_vType.add(element);
      }
      vType = (ArrayList<Integer>)_is.read(cache_vType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      // Primitives are always written, even when zero, while null references skip their tag.
      _os.write(iOperType, 0);
      if (null != tMusic)
      _os.write(tMusic, 1);
      _os.write(iSortIndex, 2);
      _os.write(iState, 3);
      if (null != sCountry)
      _os.write(sCountry, 4);
      if (null != vType)
      _os.write(vType, 5);
    }

    public static Music cache_tMusic = null;

    public static ArrayList<Integer> cache_vType = null;

    public ModMusicInfoReq(int iOperType, Music tMusic, int iSortIndex, int iState, String sCountry, ArrayList<Integer> vType) {
    this.iOperType = iOperType;
    this.tMusic = tMusic;
    this.iSortIndex = iSortIndex;
    this.iState = iState;
    this.sCountry = sCountry;
    this.vType = vType;
    }

    public String className() {
      return "ZCOMM.ModMusicInfoReq";
    }

    /**
     * The shallow copy shares tMusic and the vType list with the original, so changing the list
     * through one object changes it for both.
     */
    @Override
    public Object clone() {
      Object o = null;
      try {
	o = super.clone();
      }
      catch (CloneNotSupportedException ex) {
      }
      return o;
    }

    public String fullClassName() {
      return "com.dralavo.common.ZCOMM.ModMusicInfoReq";
    }
  }
