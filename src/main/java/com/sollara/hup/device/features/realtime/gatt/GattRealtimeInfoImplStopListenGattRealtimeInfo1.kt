package com.sollara.hup.device.features.realtime.gatt
