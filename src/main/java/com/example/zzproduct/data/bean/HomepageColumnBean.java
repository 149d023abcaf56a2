package com.example.zzproduct.data.bean;

import java.util.List;

/** Home-page columns as the server sends them. */
public class HomepageColumnBean {

  public static class DataBean {

    /** A column's content: the adverts of a banner. */
    public static class Content {
      private List<AdvertInfosBean> advertInfos;

      public List<AdvertInfosBean> getAdvertInfos() { return advertInfos; }

      public static class AdvertInfosBean {
        private String picUrl;

        public String getPicUrl() { return picUrl; }
      }
    }
  }
}
