/*
 * Read-only advert list, each entry giving a picture URL; without setters, its fields are filled
 * by a JSON parser such as Gson.
 */
package com.example.zzproduct.data.bean;

import java.util.List;

public class HomepageColumnBean {

  public static class DataBean {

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
