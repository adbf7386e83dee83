package com.selroza.domain.models.warehouse
