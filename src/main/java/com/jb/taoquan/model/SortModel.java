/*
 * Builds a fixed three-level category tree from hard-coded name tables: top-level names,
 * second-level titles for each top-level name, and third-level item names for each title. The
 * static block links the arrays through two maps. createSortModel then walks the top-level array
 * in order, resolves each level through those maps and fills any gaps with the 女装 tables as
 * defaults. The result is one entry per top-level name, each holding titled groups of leaf items
 * that carry their top-level name; only the first entry starts selected.
 */
package com.jb.taoquan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one built tree. Instances come from createSortModel, while the static tables and maps are
 * shared by every instance and filled once, when the class is initialized.
 */
public class SortModel {

  /**
   * Leaf of the tree, one third-level item. createSortModel sets moduleName to the top-level name
   * rather than the second-level title, and always sets url to an empty string.
   */
  public static class SortItemBeanChild implements Serializable {
    public String name;//item名称
    public String  url;//item点击跳转
    public String moduleName;//模块名
  }

  /**
   * Second-level group: title is the second-level name and sortItems holds its leaves in the same
   * order as the source table.
   */
  public static class SortItemBean implements Serializable {
    public String title;
    public List<SortItemBeanChild> sortItems;
  }

  /**
   * Top-level entry. rootItemName comes from sorts, and createSortModel sets isSelect to true only
   * for the entry at index 0.
   */
  public static class SortChildEntryModel implements Serializable {
    public String rootItemName;//一级item名称
    public boolean isSelect;
    public List<SortItemBean> sortItemBeans;
    public SortChildEntryModel(String rootItemName) {
      this.rootItemName = rootItemName;
    }
  }

  /**
   * Top-level names in display order. Only 女装, 食品, 母婴童装, 美妆护肤 and 男装 have second-level lists in
   * sortsMap; the other six names fall back to defaults in createSortModel.
   */
  public static String[] sorts = {"女装", "食品", "母婴童装", "美妆护肤", "男装", "家居家装", "内衣"
      , "鞋包配饰", "数码家电", "运动户外", "宠物"};

  /**
   * Second-level titles for 女装. They are also the default title list for any top-level name that
   * has no sortsMap entry.
   */
  public static String[] sortsChild = {"外套", "裤装", "连衣裙", "上装", "妈妈装", "裙装", "衬衫"
      , "牛仔裤", "卫衣", "T恤"};

  /**
   * Third-level items for 外套. They are also the default leaf list wherever a title has no
   * childSortsMap entry.
   */
  public static String[] sortsChildItems = {"短外套", "风衣", "西装", "防晒服", "牛仔衣", "皮衣"
      , "羽绒服", "棉服", "棒球服", "工装外套"};

  public static String[] pantsChildItems = {"休闲裤", "喇叭裤", "直筒裤", "打底裤", "工装裤"
      , "哈伦裤", "烟管裤", "背带裤", "短裤", "牛仔裤", "阔腿裤", "铅笔裤", "西装裤", "棉羽绒绒裤"};

  public static String[] dressChildItems = {"A子裙", "裙套装", "百褶裙", "雪纺裙", "女人味连衣裙", "V领裙", "吊带裙"};

  public static String[] nvTopChildItems = {"打底内穿", "马夹", "T恤", "衬衫", "蕾丝雪纺衫", "卫衣", "毛衣针织"};

  public static String[] maChildItems = {"妈妈T恤", "妈妈裤装", "妈妈针织", "妈妈羽绒","妈妈外套", "妈妈套装"
      , "妈妈裙装", "妈妈衬衫" , "妈妈棉服"};

  public static String[] qunChildItems = {"连衣裙", "半身裙", "长裙", "短裙", "裙套装", "A字裙", "包臀裙"
      , "品牌裙子", "旗袍", "唐装汉服", "婚礼礼服"};

  public static String[] nvTChildItems = {"品牌衬衫", "长袖衬衫", "印花衬衫", "蕾丝雪纺衫", "宽松衬衫", "纯棉衬衫"};

  public static String[] nvCowboyChildItems = {"牛仔短裤", "牛仔背带裤", "牛仔阔腿裤", "紧身牛仔裤"
      , "高腰裤", "九分裤", "老爹裤", "破洞裤", "微喇裤", "品牌牛仔裤"};

  public static String[] nvSweatshirtChildItems = {"中长款卫衣", "穿棉卫衣", "开衫卫衣", "宽松卫衣"
      , "连帽卫衣", "品牌卫衣", "套头卫衣", "圆领卫衣"};

  public static String[] nvTShirtChildItems = {"短袖", "短款T恤", "中长款T恤", "宽松T恤", "长袖T恤", "纯棉T恤"
      , "莫代尔T恤", "品牌T恤"};

  public static String[] skinChild = {"面部护肤", "彩妆", "香水", "男士护肤", "美妆工具"};

  public static String[] faceSkinItems = {"护肤套装", "洁面", "化妆水", "卸妆", "润唇膏"
      , "眼霜眼部精华", "防晒", "眼膜", "唇膜唇部精华", "T区护理"};

  public static String[] colorSkinItems = {"唇彩唇蜜/唇", "粉底液/膏", "气垫", "BB霜", "隔离霜/装前"
      , "眉笔/眉粉", "眼影", "蜜粉/散粉", "粉饼", "沿线笔/眼线", "美甲", "遮瑕", "睫毛膏/睫毛"
      , "腮红/胭脂", "彩妆套装", "CC霜", "唇笔/唇线笔", "男士彩妆"};

  public static String[] washItems = {"香水礼盒", "女士香水", "男士香水"};

  public static String[] manSkinItems = {"面部精华", "护肤套装", "面膜", "洁面", "卸妆"
      , "眼霜", "乳液/面霜", "爽肤水", "T区护理", "润唇膏", "男士防晒"};

  public static String[] skinToolsItems = {"化妆棉", "美甲工具", "化妆刷", "粉扑/洗脸扑", "假睫毛"
      , "修眉刀", "双眼皮贴", "睫毛夹", "美妆工具套装", "吸油纸"};

  public static String[] momChild = {"奶粉", "童装", "尿裤湿巾", "童鞋", "营养辅食", "洗护用品"
      , "喂养用品", "童车童床"};
  public static String[] milkChild = {"特殊配方奶粉", "有机奶粉", "1段", "2段", "3段", "4段", "孕妈奶粉"};

  public static String[] childrenWearChild = {"羽绒服", "雨衣", "裤子", "套装", "连体衣爬服", "儿童配饰"
      , "儿童袜子", "外套大衣", "卫衣", "内衣裤", "毛衣针织衫", "居家服", "汉服", "儿童裙", "T恤", "马甲"
      , "婴儿礼盒", "演出服", "衬衫", "防晒衣"};

  public static String[] wetChild = {"拉拉裤", "成人尿裤", "婴儿湿巾"};

  public static String[] childrenShoes = {"足球鞋", "运动鞋", "小白鞋", "篮球鞋", "学步鞋"
      , "拖鞋", "靴子", "棉鞋", "皮鞋", "雨鞋", "凉鞋", "帆布鞋"};

  public static String[] nutritions ={"宝宝零食", "有机辅食", "面条/粥", "果泥/果汁"
      , "清火/开胃", "益生菌/初乳", "DHA"};

  public static String[] personalChilds = {"宝宝护肤", "婴儿吸鼻器", "日常护理", "洗发沐浴"
      , "空腔清洁", "洗澡用具", "棉柔巾", "奶瓶清洗", "洗衣液/皂", "坐便器", "婴儿理发器", "驱蚊防晒"};

  public static String[] feedChilds = {"奶瓶奶嘴", "水壶/水杯", "儿童餐具", "暖奶调奶"
      , "牙胶安抚", "吸奶器", "辅食料理机", "食物存储"};

  public static String[] carChilds = {"婴儿推车", "自行车", "婴儿餐椅", "安全座椅"
      , "电动车", "婴儿床", "滑板车", "滑步车", "扭扭车", "学步车", "三轮车", "摇椅"};

  public static String[] food = {"中外名酒", "休闲零食", "乳品冲饮", "粮油速食", "茶叶", "坚果", "饼干糕点"};

  public static String[] wine = {"白酒", "红酒", "啤酒", "洋酒", "黄酒", "果酒", "保健酒", "送礼礼盒", "品牌名酒"};

  public static String[] snacks = {"都干辣条", "膨化食品", "卤味肉干", "糖果口香糖", "巧克力", "鱼子海味", "乳酪奶片", "果冻布丁", "品牌零食"};

  public static String[] dairy = {"酸奶", "纯牛奶", "乳饮料", "咖啡", "成人奶粉", "羊奶", "水饮料", "饮用水", "果蔬汁", "奶茶果茶", "低温乳制品", "谷物冲饮", "蛋白质饮料"};

  public static String[] grain = {"粉丝泡面", "懒人火锅", "方便粥饭", "食用油", "米", "传统速食", "面粉", "速食菜品", "调味品", "火腿肠", "杂粮豆类", "烘焙原料"};

  public static String[] tea = {"花草果茶", "绿茶", "红茶", "乌龙茶", "普洱", "白茶", "黑茶", "黄茶"};

  public static String[] nut = {"瓜子", "混合坚果", "花生", "核桃碧根果", "腰果", "开心果", "杏仁巴旦木", "夏威夷果"};

  public static String[] biscuits = {"西式糕点", "传统糕点", "薄脆饼干", "曲奇饼干", "夹心饼干", "威化饼干", "蛋卷", "月饼"};

  public static String[] man = {"上衣外套", "卫衣", "裤装", "针织毛衣", "爸爸装", "牛仔裤", "套装", "T恤", "夹克", "西服西裤"};

  public static String[] manTop = {"POLO衫", "夹克", "衬衫", "针织衫", "西服", "皮衣", "卫衣", "风衣", "羊绒衫", "背心马夹", "羽绒服", "棉服"};

  public static String[] manWeiyi = {"连帽卫衣", "开衫卫衣", "品牌卫衣", "套头卫衣", "潮流卫衣", "圆领卫衣", "纯棉卫衣", "宽松卫衣", "中长卫衣", "加绒卫衣"};

  public static String[] pants = {"休闲裤", "牛仔裤", "工装裤", "卫裤", "短裤", "西裤", "皮裤", "羽绒棉裤"};

  public static String[] maoyi = {"毛衣开衫", "V领毛衣", "套头毛衣", "高领毛衣", "羊毛衫", "羊绒衫", "品牌毛衣"};

  public static String[] fathor = {"爸爸裤装", "爸爸夹克", "爸爸衬衫", "爸爸套装", "爸爸POLO", "爸爸唐装", "爸爸牛仔裤", "爸爸皮衣", "爸爸T恤", "爸爸毛衣", "爸爸马夹"};

  public static String[] niuzai = {"牛仔长裤", "宽松牛仔裤", "九分裤", "修身牛仔裤", "牛仔短裤", "品牌牛仔裤", "潮流牛仔裤", "弹力牛仔裤"};

  public static String[] taozhuang = {"休闲套装", "纯棉套装", "工作服", "运动套装", "特色套装", "品牌套装", "潮流套装"};

  public static String[] txue = {"潮流T恤", "品牌T恤", "纯棉T恤", "圆领T恤", "宽松T恤", "长袖T恤", "短袖"};

  public static String[] jiake = {"宽松夹克", "潮流夹克", "牛仔夹克", "棒球服", "品牌夹克"};

  public static String[] xifuxiku = {"西服", "西裤", "西服套装", "品牌西装"};

  /**
   * Maps a top-level name to its second-level titles. Arrays.asList wraps each array without
   * copying it, so later writes to the public arrays show through in these lists.
   */
  private static HashMap<String, List<String>> sortsMap = new HashMap<>();

  /**
   * A single flat map keyed by second-level title, shared by every top-level category. A title
   * that appears under two categories is keyed for the later one with its top-level name in front.
   */
  private static HashMap<String, List<String>> childSortsMap = new HashMap<>();

  static {
    sortsMap.put("女装", Arrays.asList(sortsChild));
    childSortsMap.put("外套", Arrays.asList(sortsChildItems));
    childSortsMap.put("裤装", Arrays.asList(pantsChildItems));
    childSortsMap.put("连衣裙", Arrays.asList(dressChildItems));
    childSortsMap.put("上装", Arrays.asList(nvTopChildItems));
    childSortsMap.put("妈妈装", Arrays.asList(maChildItems));
    childSortsMap.put("裙装", Arrays.asList(qunChildItems));
    childSortsMap.put("衬衫", Arrays.asList(nvTChildItems));
    childSortsMap.put("牛仔裤", Arrays.asList(nvCowboyChildItems));
    childSortsMap.put("卫衣", Arrays.asList(nvSweatshirtChildItems));
    childSortsMap.put("T恤", Arrays.asList(nvTShirtChildItems));
    sortsMap.put("美妆护肤", Arrays.asList(skinChild));
    childSortsMap.put("面部护肤", Arrays.asList(faceSkinItems));
    childSortsMap.put("彩妆", Arrays.asList(colorSkinItems));
    childSortsMap.put("香水", Arrays.asList(washItems));
    childSortsMap.put("男士护肤", Arrays.asList(manSkinItems));
    childSortsMap.put("美妆工具", Arrays.asList(skinToolsItems));
    sortsMap.put("母婴童装", Arrays.asList(momChild));
    childSortsMap.put("奶粉", Arrays.asList(milkChild));
    childSortsMap.put("童装", Arrays.asList(childrenWearChild));
    childSortsMap.put("尿裤湿巾", Arrays.asList(wetChild));
    childSortsMap.put("童鞋", Arrays.asList(childrenShoes));
    childSortsMap.put("营养辅食", Arrays.asList(nutritions));
    childSortsMap.put("洗护用品", Arrays.asList(personalChilds));
    childSortsMap.put("喂养用品", Arrays.asList(feedChilds));
    childSortsMap.put("童车童床", Arrays.asList(carChilds));

    sortsMap.put("食品", Arrays.asList(food));
    childSortsMap.put("中外名酒", Arrays.asList(wine));
    childSortsMap.put("休闲零食", Arrays.asList(snacks));
    childSortsMap.put("乳品冲饮", Arrays.asList(dairy));
    childSortsMap.put("粮油速食", Arrays.asList(grain));
    childSortsMap.put("茶叶", Arrays.asList(tea));
    childSortsMap.put("坚果", Arrays.asList(nut));
    childSortsMap.put("饼干糕点", Arrays.asList(biscuits));

    // "卫衣", "裤装", "牛仔裤" and "T恤" are also 女装 titles, so for 男装 they are keyed with the
    // top-level name in front, and the lookup tries that key first.
    sortsMap.put("男装", Arrays.asList(man));
    childSortsMap.put("上衣外套", Arrays.asList(manTop));
    childSortsMap.put("男装" + "卫衣", Arrays.asList(manWeiyi));
    childSortsMap.put("男装" + "裤装", Arrays.asList(pants));
    childSortsMap.put("针织毛衣", Arrays.asList(maoyi));
    childSortsMap.put("爸爸装", Arrays.asList(fathor));
    childSortsMap.put("男装" + "牛仔裤", Arrays.asList(niuzai));
    childSortsMap.put("套装", Arrays.asList(taozhuang));
    childSortsMap.put("男装" + "T恤", Arrays.asList(txue));
    childSortsMap.put("夹克", Arrays.asList(jiake));
    childSortsMap.put("西服西裤", Arrays.asList(xifuxiku));
  }

  /**
   * Returns the stored list itself, so changes made through it are seen by anyone else holding
   * this model.
   */
  public List<SortChildEntryModel> getSortChildEntryModels() {
    return sortChildEntryModels;
  }

  public List<SortChildEntryModel> sortChildEntryModels;

  /**
   * Stores the given list as is, without copying it; createSortModel passes a freshly built list.
   */
  public SortModel(List<SortChildEntryModel> sortChildEntryModels1) {
    this.sortChildEntryModels = sortChildEntryModels1;
  }

  /**
   * Builds new entry, group and leaf objects on every call, so toggling isSelect in one result
   * does not affect another. With 11 top-level names it yields 11 entries in sorts order.
   */
  public static SortModel createSortModel() {
    List<SortChildEntryModel> sortChildEntryModels1 = new ArrayList<>();
    for (int i = 0; i < sorts.length; i++) {
      SortChildEntryModel sortChildEntryModel = new SortChildEntryModel(sorts[i]);
      // Only the first top-level name, 女装, starts selected; every other entry is set to false
      // explicitly.
      if (i == 0) {
        sortChildEntryModel.isSelect = true;
      } else {
        sortChildEntryModel.isSelect = false;
      }


      // Null means the top-level name has no second-level list; the check below treats an empty
      // list the same way and sends both cases to the default branch.
      List<String> sortItems = sortsMap.get(sorts[i]);
      List<SortItemBean> sortItemBeans = new ArrayList<>();
      if (sortItems != null && sortItems.size() > 0) {
        for (int j = 0; j < sortItems.size(); j++) {
          SortItemBean sortItemBean = new SortItemBean();
          sortItemBean.title = sortItems.get(j);
          List<SortItemBeanChild> childList = new ArrayList<>();
          // The lookup tries the top-level name plus the title first, then the title alone,
          // because the map is shared across categories.
          List<String> sortItemChilds = childSortsMap.containsKey(sorts[i] + sortItems.get(j))
              ? childSortsMap.get(sorts[i] + sortItems.get(j)) : childSortsMap.get(sortItems.get(j));
          // Example: for 男装 with title 卫衣 the key 男装卫衣 exists and yields manWeiyi. For 女装 with 卫衣,
          // 女装卫衣 is absent, so the plain 卫衣 key gives nvSweatshirtChildItems. With the current
          // tables every title resolves to a non-empty list, so the else branch runs only for a
          // title added without its own entry.
          if (sortItemChilds != null && sortItemChilds.size() > 0) {
            for (int k = 0; k < sortItemChilds.size(); k++) {
              SortItemBeanChild sortItemBeanChild = new SortItemBeanChild();
              sortItemBeanChild.name = sortItemChilds.get(k);
              // Every leaf takes the top-level name sorts[i], so all leaves under one entry share
              // the same moduleName, whichever group they sit in.
              sortItemBeanChild.moduleName = sorts[i];
              // url is left empty for every leaf; nothing in this class fills it in later.
              sortItemBeanChild.url = "";
              childList.add(sortItemBeanChild);
            }
          } else {
            // 无三级分类时使用默认数据
            for (int k = 0; k < sortsChildItems.length; k++) {
              SortItemBeanChild sortItemBeanChild = new SortItemBeanChild();
              sortItemBeanChild.name = sortsChildItems[k];
              sortItemBeanChild.moduleName = sorts[i];
              sortItemBeanChild.url = "";
              childList.add(sortItemBeanChild);
            }
          }

          sortItemBean.sortItems = childList;
          sortItemBeans.add(sortItemBean);
        }
      } else {
        // 无二级分类时使用默认数据
        for (int j = 0; j < sortsChild.length; j++) {
          SortItemBean sortItemBean = new SortItemBean();
          sortItemBean.title = sortsChild[j];
          List<SortItemBeanChild> childList = new ArrayList<>();
          for (int k = 0; k < sortsChildItems.length; k++) {
            SortItemBeanChild sortItemBeanChild = new SortItemBeanChild();
            sortItemBeanChild.name = sortsChildItems[k];
            sortItemBeanChild.moduleName = sorts[i];
            sortItemBeanChild.url = "";
            childList.add(sortItemBeanChild);
          }

          sortItemBean.sortItems = childList;
          sortItemBeans.add(sortItemBean);
        }
      }

      // Entries are appended in loop order, so an entry's position in the list equals its index in
      // sorts.
      sortChildEntryModel.sortItemBeans = sortItemBeans;
      sortChildEntryModels1.add(sortChildEntryModel);
    }

    // Wraps the finished list. Callers read it through getSortChildEntryModels or the public
    // field, which refer to the same list.
    return new SortModel(sortChildEntryModels1);
  }
}
