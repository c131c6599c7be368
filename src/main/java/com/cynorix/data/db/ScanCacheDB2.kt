package com.cynorix.data.db

import db.core.AppDatabase

abstract class ScanCacheDB2 : AppDatabase() {}
