package com.ellarix.common;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Keeps a table of small integer codes, one per layout named below, and a lookup keyed by layout
 * id that holds those codes. The codes are private to this class, so no other class can rely on a
 * particular number. Renumbering is a local change, as long as every value stored in
 * INTERNAL_LAYOUT_ID_LOOKUP is changed with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0. SparseIntArray.get returns 0 for a key that was never put, so no real
   * code can be mistaken for a missing entry. Keep 0 unused if codes are added or reordered.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWDETAIL = 1;

  /**
   * Each code is one more than the one before it, from 1 up to LAYOUT_VIEWVIDEORANKINGL at 255.
   * Each value must be distinct. If two layouts shared a code, nothing could tell them apart once
   * the lookup returned that value.
   */
  private static final int LAYOUT_ADAPTERADDEQUIPMENTITEM = 2;

  private static final int LAYOUT_ADAPTERAREACODELISTHEADER = 3;

  private static final int LAYOUT_ADAPTERAREACODELISTITEM = 4;

  private static final int LAYOUT_ADAPTERBLUETOOTHSEARCHITEM = 5;

  private static final int LAYOUT_ADAPTERCHALLENGESHORIZONTALITEM = 6;

  private static final int LAYOUT_ADAPTERCOMBINEVIDEORESULTSITEM = 7;

  private static final int LAYOUT_ADAPTERCUSTOMIZEPROGRAMITEM = 8;

  private static final int LAYOUT_ADAPTERDISTANCEBOTTOMLISTITEM = 9;

  private static final int LAYOUT_ADAPTERDYNAMICCONTROLITEM = 10;

  private static final int LAYOUT_ADAPTEREDITCUSTOMIZEPROGRAMITEM = 11;

  private static final int LAYOUT_ADAPTERHORIZONTALSPORTSINFORMATIONDIALOGADAPTERITEM = 12;

  private static final int LAYOUT_ADAPTERLAYOUTFILTERINTENSITYITEM = 13;

  private static final int LAYOUT_ADAPTERMEMBERPRICEITEM = 14;

  private static final int LAYOUT_ADAPTERMEMBERTRANSLATIONHEAD = 15;

  private static final int LAYOUT_ADAPTERPOPUPCOURSESCREENINGCONTROLLERTEXTITEM = 16;

  private static final int LAYOUT_ADAPTERPROGRAMMODEITEM = 17;

  private static final int LAYOUT_ADAPTERSPORTSINFORMATIONDIALOGADAPTERITEM = 18;

  private static final int LAYOUT_ADAPTERSUBTITLELISTITEM = 19;

  private static final int LAYOUT_BANNERBODYFATSCALEMEASUREITEMVIEW = 20;

  private static final int LAYOUT_BANNERDATADISPLAYL = 21;

  private static final int LAYOUT_BANNEREQUIPMENTCENTERITEMVIEW = 22;

  private static final int LAYOUT_BANNEREQUIPMENTDETAILITEMVIEW = 23;

  private static final int LAYOUT_BANNERFREEMODEBANNER = 24;

  private static final int LAYOUT_BANNERFREEMODEBANNERSMALL = 25;

  private static final int LAYOUT_BANNERFREEMODEBANNERTWO = 26;

  private static final int LAYOUT_BANNERIMAGE = 27;

  private static final int LAYOUT_BANNERMEMBERPURCHASEITEMVIEW = 28;

  private static final int LAYOUT_CHALLENGESLAYOUTHEADITEMVIEW = 29;

  private static final int LAYOUT_COMDIALOGFEADVIDEODYNAMICCONTENT = 30;

  private static final int LAYOUT_COMMONCOURSELAYOUTITEMVIEW = 31;

  private static final int LAYOUT_COMMONDIALOGPLANCREATSUCCESS = 32;

  private static final int LAYOUT_COMMONLAYOUTFOOTITEMHOMELISTMORE = 33;

  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEW = 34;

  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWFORCHALLENGES = 35;

  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWLIST = 36;

  private static final int LAYOUT_COMMONLISTITEMHEADITEMVIEW = 37;

  private static final int LAYOUT_COURSECOMMENTLAYOUTITEMVIEW = 38;

  private static final int LAYOUT_COURSELAYOUTCOURSECOMMENTPICITEMVIEW = 39;

  private static final int LAYOUT_COURSELAYOUTPOPULARCOURSELISTITEMVIEW = 40;

  private static final int LAYOUT_CUSTOMINFOWINDOW = 41;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOGVIEWTEXT = 42;

  private static final int LAYOUT_DIALOGACCOUNTALREADY = 43;

  private static final int LAYOUT_DIALOGAGAINREQUESTNETWORK = 44;

  private static final int LAYOUT_DIALOGAREACODE = 45;

  private static final int LAYOUT_DIALOGASSISTANCE = 46;

  private static final int LAYOUT_DIALOGBLOCKUNCONCERN = 47;

  private static final int LAYOUT_DIALOGBLUETOOTHPERMISSION = 48;

  private static final int LAYOUT_DIALOGBLUETOOTHSEARCH = 49;

  private static final int LAYOUT_DIALOGBOTTOMCOMMON = 50;

  private static final int LAYOUT_DIALOGCAMPAIGNWITHOUTINTERNET = 51;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 52;

  private static final int LAYOUT_DIALOGCHALLENGINGDEVICEJUDGMENT = 53;

  private static final int LAYOUT_DIALOGCHOOSEWORKOUTRETENTION = 54;

  private static final int LAYOUT_DIALOGCOMMON = 55;

  private static final int LAYOUT_DIALOGCONFIRMDISCONNECTCADENCE = 56;

  private static final int LAYOUT_DIALOGCONTINUEPROFILEINFORMATION = 57;

  private static final int LAYOUT_DIALOGCOURSEMUSICLIST = 58;

  private static final int LAYOUT_DIALOGCOURSEMUSICLISTITEM = 59;

  private static final int LAYOUT_DIALOGCOURSEPACKAGEPURCHASETIPS = 60;

  private static final int LAYOUT_DIALOGDELETEPLANFROMHOME = 61;

  private static final int LAYOUT_DIALOGDESCRIPTIONCURRENTLYCONNECTEDDEVICE = 62;

  private static final int LAYOUT_DIALOGDEVICEMISMATCH = 63;

  private static final int LAYOUT_DIALOGDRAFTSBOX = 64;

  private static final int LAYOUT_DIALOGELECTRONICSCALEDATAUPLOADFAILED = 65;

  private static final int LAYOUT_DIALOGEMAILTERAMSCONTENT = 66;

  private static final int LAYOUT_DIALOGEQUIPMENTDISCONNECTED = 67;

  private static final int LAYOUT_DIALOGEXERCISEPREPARATIONTARGETSELECTION = 68;

  private static final int LAYOUT_DIALOGEXITADJUSTPLAN = 69;

  private static final int LAYOUT_DIALOGGENDERSELECTION = 70;

  private static final int LAYOUT_DIALOGGOSETTINGLOCATION = 71;

  private static final int LAYOUT_DIALOGHEALTHPERMISSION = 72;

  private static final int LAYOUT_DIALOGHEARTRATEDEVICEDISCONNECT = 73;

  private static final int LAYOUT_DIALOGHEARTRATESETMAXIMUMARM = 74;

  private static final int LAYOUT_DIALOGHORIZONTALCOMMON = 75;

  private static final int LAYOUT_DIALOGHORIZONTALEQUIPMENTCONTROL = 76;

  private static final int LAYOUT_DIALOGHORIZONTALLOADINGBOX = 77;

  private static final int LAYOUT_DIALOGHORIZONTALSPORTSINFORMATION = 78;

  private static final int LAYOUT_DIALOGINDOORFREEMODE = 79;

  private static final int LAYOUT_DIALOGINSUFFICIENTEXERCISE = 80;

  private static final int LAYOUT_DIALOGKICKOFFLINEDIALOG = 81;

  private static final int LAYOUT_DIALOGKINOMAPNOTMEETDEVICE = 82;

  private static final int LAYOUT_DIALOGLOGINACCOUNTDISABLED = 83;

  private static final int LAYOUT_DIALOGLOGINACCOUNTCANCELDIALOG = 84;

  private static final int LAYOUT_DIALOGMAXIMUMARMHEARTRATEPROMPT = 85;

  private static final int LAYOUT_DIALOGMEMBEREXPIRATIONTIMEPROMPTDIALOG = 86;

  private static final int LAYOUT_DIALOGMEMBERSUPPLEMENTDIALOG = 87;

  private static final int LAYOUT_DIALOGMETRICANDIMPERIALSWITCHING = 88;

  private static final int LAYOUT_DIALOGNOAVALIABLEDEVICES = 89;

  private static final int LAYOUT_DIALOGONENOUGHPOINTS = 90;

  private static final int LAYOUT_DIALOGOPENBLUETOOTH = 91;

  private static final int LAYOUT_DIALOGOPENLOCATION = 92;

  private static final int LAYOUT_DIALOGOUTDOOREQUIPMENTMODESELECTION = 93;

  private static final int LAYOUT_DIALOGOUTDOORFREEMODE = 94;

  private static final int LAYOUT_DIALOGOUTDOORMODEEXCEPTION = 95;

  private static final int LAYOUT_DIALOGPHONETERAMSCONTENT = 96;

  private static final int LAYOUT_DIALOGPLANDEVICEMISMATCHRESCAN = 97;

  private static final int LAYOUT_DIALOGPOSTAUDITDELETE = 98;

  private static final int LAYOUT_DIALOGPROGRESS = 99;

  private static final int LAYOUT_DIALOGREDEEMCOURSE = 100;

  private static final int LAYOUT_DIALOGREMOVEONECLICKLOGIN = 101;

  private static final int LAYOUT_DIALOGSELECTYOURPREFERENCE = 102;

  private static final int LAYOUT_DIALOGSHARE = 103;

  private static final int LAYOUT_DIALOGSHARELIVE = 104;

  private static final int LAYOUT_DIALOGSHAREINGEXPERIENCE = 105;

  private static final int LAYOUT_DIALOGSIGNOUT = 106;

  private static final int LAYOUT_DIALOGSPORTSINFORMATION = 107;

  private static final int LAYOUT_DIALOGTARGETSELECTION = 108;

  private static final int LAYOUT_DIALOGTERAMSCONTENT = 109;

  private static final int LAYOUT_DIALOGTHIRDPARTYBINDING = 110;

  private static final int LAYOUT_DIALOGUNBINDACCOUNT = 111;

  private static final int LAYOUT_DIALOGUNIVERSALHORIZONTALSCREEN = 112;

  private static final int LAYOUT_DIALOGVERIFICATIONCODEVERIFICATION = 113;

  private static final int LAYOUT_DIALOGVIDEOCOURSESCOREPLAN = 114;

  private static final int LAYOUT_DIALOGWARMPROM = 115;

  private static final int LAYOUT_FEEDDIALOGADDPIC = 116;

  private static final int LAYOUT_FEEDDIALOGCOPY = 117;

  private static final int LAYOUT_FEEDDIALOGDELETE = 118;

  private static final int LAYOUT_FEEDDIALOGDELETECONFIRM = 119;

  private static final int LAYOUT_FEEDDIALOGFOLLOW = 120;

  private static final int LAYOUT_FEEDDIALOGMORE = 121;

  private static final int LAYOUT_FEEDDIALOGMYSELF = 122;

  private static final int LAYOUT_FEEDDIALOGREPLY = 123;

  private static final int LAYOUT_FEEDDIALOGSAVEPICTURE = 124;

  private static final int LAYOUT_FEEDDIALOGSNAPSADDPIC = 125;

  private static final int LAYOUT_FEEDDIALOGVISIBILITY = 126;

  private static final int LAYOUT_FEEDLAYOUTEDITPICITEMVIEW = 127;

  private static final int LAYOUT_FEEDLAYOUTITEMVIEW = 128;

  private static final int LAYOUT_FEEDLAYOUTPICITEMVIEW = 129;

  private static final int LAYOUT_FEEDLAYOUTPICSHAREITEMVIEW = 130;

  private static final int LAYOUT_FEEDLAYOUTPOSTTOPSITEMVIEW = 131;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICONEITEMVIEW = 132;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICTHREEITEMVIEW = 133;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICTWOITEMVIEW = 134;

  private static final int LAYOUT_FRAGMENTBASE = 135;

  private static final int LAYOUT_FRAGMENTCOURSEREPORTTIPS = 136;

  private static final int LAYOUT_FRAGMENTELECTRONICSCALETEST = 137;

  private static final int LAYOUT_FRAGMENTEQUIPMENTCENTERFRAGMENTADAPTERHEAD = 138;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILADAPTER = 139;

  private static final int LAYOUT_FRAGMENTFATHER = 140;

  private static final int LAYOUT_FRAGMENTSHARE = 141;

  private static final int LAYOUT_FRAGMENTSHAREV2 = 142;

  private static final int LAYOUT_FRAGMENTSHAREV3 = 143;

  private static final int LAYOUT_FRAGMENTSUNNYMESSAGINGTRANSFORM = 144;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 145;

  private static final int LAYOUT_FRAGMENTWEB = 146;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESBANNERITEMVIEW = 147;

  private static final int LAYOUT_HOMELAYOUTUPCOMINGITEMVIEW = 148;

  private static final int LAYOUT_HOMELAYOUTUPCOMINGPHOTOITEMVIEW = 149;

  private static final int LAYOUT_INCLUDEBASETITLE = 150;

  private static final int LAYOUT_INCLUDEBASETITLEWHITE = 151;

  private static final int LAYOUT_LAYOUTCOMMENTTOP = 152;

  private static final int LAYOUT_LAYOUTCOURSEFILTER = 153;

  private static final int LAYOUT_LAYOUTINVITEFRIENDSITEMVIEW = 154;

  private static final int LAYOUT_LAYOUTLOADWEBERROR = 155;

  private static final int LAYOUT_LAYOUTSUNNYFITSNAPSVIEW = 156;

  private static final int LAYOUT_MEDIALOGOTHERINFOMORE = 157;

  private static final int LAYOUT_OPENRANKINGLISTITEM = 158;

  private static final int LAYOUT_PLANDIALOGDELETE = 159;

  private static final int LAYOUT_PLANDIALOGDELETEOADJUST = 160;

  private static final int LAYOUT_PLANHOMEDIALOG = 161;

  private static final int LAYOUT_POPLAYOUTFILTER = 162;

  private static final int LAYOUT_POPLAYOUTFILTERINTENSITY = 163;

  private static final int LAYOUT_POPLAYOUTFILTERTIME = 164;

  private static final int LAYOUT_POPLAYOUTPICITEMVIEW = 165;

  private static final int LAYOUT_POPUPADVANCEDCOURSES = 166;

  private static final int LAYOUT_POPUPCONTROLS = 167;

  private static final int LAYOUT_POPUPCOURSESCREENINGCONTROLLER = 168;

  private static final int LAYOUT_POPUPCOURSESCREENINGOLDCONTROLLER = 169;

  private static final int LAYOUT_POPUPCOURSESCOMMENT = 170;

  private static final int LAYOUT_POPUPDELETEDEVICE = 171;

  private static final int LAYOUT_POPUPERRORMESSAGE = 172;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESR = 173;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESRCOMBINATION = 174;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESRLEFT = 175;

  private static final int LAYOUT_POPUPREALSCENESCREENINGCONTROLLER = 176;

  private static final int LAYOUT_POPUPSUBTITLEMESSAGE = 177;

  private static final int LAYOUT_POPUPWORLDTOURGUIDE = 178;

  private static final int LAYOUT_RECOMMENDEDLAYOUTPICONEITEMVIEW = 179;

  private static final int LAYOUT_RECOMMENDEDLAYOUTPICTWOITEMVIEW = 180;

  private static final int LAYOUT_SMALLRANKINGLISTITEM = 181;

  private static final int LAYOUT_SOCIALFOLLOWINGLAYOUTITEMVIEW = 182;

  private static final int LAYOUT_SOCIALRECOMMENDEDLAYOUTITEMVIEW = 183;

  private static final int LAYOUT_VIEWACTIONEXPLANATION = 184;

  private static final int LAYOUT_VIEWBLOGLAYOUT = 185;

  private static final int LAYOUT_VIEWBODYFATSCALEFAILURE = 186;

  private static final int LAYOUT_VIEWBODYFATSCALEMEASURE = 187;

  private static final int LAYOUT_VIEWBOTTOMVIEWABLE = 188;

  private static final int LAYOUT_VIEWBUYPOINTS = 189;

  private static final int LAYOUT_VIEWBUYPOINTSRECT = 190;

  private static final int LAYOUT_VIEWCADENCESWITCHMODE = 191;

  private static final int LAYOUT_VIEWCOMBINEDVIDEORESULTLITEM = 192;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEHEADER = 193;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEHEARTRATEANALYSIS = 194;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGESINGLE = 195;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEWHOLEROW = 196;

  private static final int LAYOUT_VIEWCOOLINGDOWN = 197;

  private static final int LAYOUT_VIEWCOURSEDETAILSSHARE = 198;

  private static final int LAYOUT_VIEWCOURSEMEMBERSHIPICON = 199;

  private static final int LAYOUT_VIEWCOURSEMEMBERSHIPICONNEW = 200;

  private static final int LAYOUT_VIEWCOURSEPOINTSDESCRIPTION = 201;

  private static final int LAYOUT_VIEWCOURSESHARE = 202;

  private static final int LAYOUT_VIEWCUSTOMIZEEDITTEXT = 203;

  private static final int LAYOUT_VIEWCUSTOMIZEPROGRAMLIST = 204;

  private static final int LAYOUT_VIEWDEVICERUNNING = 205;

  private static final int LAYOUT_VIEWEDITCUSTOMIZEPROGRAM = 206;

  private static final int LAYOUT_VIEWEQUIPMENTCONTROL = 207;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONMODEEXCEPTION = 208;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCHOOSEWORKOUTRETENTION = 209;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCONNECTION = 210;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCONNECTIONFAILED = 211;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONSEARCH = 212;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONSEARCHFAILED = 213;

  private static final int LAYOUT_VIEWGOALACHIEVEMENTPROGRESS = 214;

  private static final int LAYOUT_VIEWGOALACHIEVEMENTPROGRESSNEW = 215;

  private static final int LAYOUT_VIEWHEADCATEGORY = 216;

  private static final int LAYOUT_VIEWHEADNAVIGATION = 217;

  private static final int LAYOUT_VIEWHEARTRATE = 218;

  private static final int LAYOUT_VIEWHEARTRATENEW = 219;

  private static final int LAYOUT_VIEWHOMETASKITEM = 220;

  private static final int LAYOUT_VIEWIMAGESHARE = 221;

  private static final int LAYOUT_VIEWINDOORSHARE = 222;

  private static final int LAYOUT_VIEWLISTVIDEOTHUMB = 223;

  private static final int LAYOUT_VIEWOUTDOORAUDIO = 224;

  private static final int LAYOUT_VIEWOUTDOORMAP = 225;

  private static final int LAYOUT_VIEWOUTDOORMAPBOTTOM = 226;

  private static final int LAYOUT_VIEWOUTDOORMAPDATADISPLA = 227;

  private static final int LAYOUT_VIEWOUTDOORSHARE = 228;

  private static final int LAYOUT_VIEWPLANEQUIPMENTPROGRESSLAYOUT = 229;

  private static final int LAYOUT_VIEWPLANWEEKPROGRESS = 230;

  private static final int LAYOUT_VIEWPLANWEEKPROGRESSFINISHED = 231;

  private static final int LAYOUT_VIEWPROGRAMGEAR = 232;

  private static final int LAYOUT_VIEWPROGRAMMODE = 233;

  private static final int LAYOUT_VIEWPROGRAMMODELIST = 234;

  private static final int LAYOUT_VIEWREFRESHHEADSUNNY = 235;

  private static final int LAYOUT_VIEWREFRESHHEADSUNNYNEW = 236;

  private static final int LAYOUT_VIEWRESULTLITEM = 237;

  private static final int LAYOUT_VIEWSCREENCASTSELECTION = 238;

  private static final int LAYOUT_VIEWSCREENCASTSELECTIONNEW = 239;

  private static final int LAYOUT_VIEWSELECTTRAININNGMODE = 240;

  private static final int LAYOUT_VIEWSHAREPROGRESS = 241;

  private static final int LAYOUT_VIEWSPORTSCOUNTDOWN = 242;

  private static final int LAYOUT_VIEWSPORTSEND = 243;

  private static final int LAYOUT_VIEWSPORTSINFORMATION = 244;

  private static final int LAYOUT_VIEWSPORTSINFORMATIONUSED = 245;

  private static final int LAYOUT_VIEWTARGETCOUNTDOWN = 246;

  private static final int LAYOUT_VIEWTOPUSERINFOLAYOUT = 247;

  private static final int LAYOUT_VIEWVIDEOBOOKMARK = 248;

  private static final int LAYOUT_VIEWVIDEOCASTSCREEN = 249;

  private static final int LAYOUT_VIEWVIDEODATADISPLAY = 250;

  private static final int LAYOUT_VIEWVIDEOINITIALLOADING = 251;

  private static final int LAYOUT_VIEWVIDEOINITIALLOADINGLIVEPLAYBACK = 252;

  private static final int LAYOUT_VIEWVIDEOINITIALLOADINGNEW = 253;

  private static final int LAYOUT_VIEWVIDEOMORESETTINGS = 254;

  /**
   * This is the highest code. The capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below equals this
   * value. A new entry would take the next number, 256, and the capacity below would need to rise
   * to 256 to keep the two in step.
   */
  private static final int LAYOUT_VIEWVIDEORANKINGL = 255;

  /**
   * Maps a layout id key to one of the codes above. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so entries need not be put in any order. The capacity of 255 matches
   * the 255 codes, so filling one entry per code does not make the arrays grow. Putting more
   * entries than that still works, because the capacity only sets the starting size and the arrays
   * grow as needed. Putting the same key twice keeps only the last value. A get on a key that was
   * never put returns 0, which matches none of the codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);
}
