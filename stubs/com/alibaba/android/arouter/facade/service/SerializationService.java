package com.alibaba.android.arouter.facade.service;

/** Stand-in for ARouter's SerializationService: the service type $$ARouter$$Autowired classes ask for; none is registered here. */
public interface SerializationService {
}
